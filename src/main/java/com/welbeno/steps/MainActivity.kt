/*
 * Shows MainScreen bound to the activity-scoped MainViewModel and holds the splash screen until
 * the view model's keepSplashScreen check, given the uptime taken during creation, returns false.
 */
package com.welbeno.steps

import android.os.Bundle
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.tracking.MainViewModel

class MainActivity : ComponentActivity() {

    val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate so it takes over the launch
        // theme.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Startzeitpunkt, an dem sich die Anzeigedauer des Splash-Screens bemisst
        val startUptimeMillis = SystemClock.uptimeMillis()
        // The condition is checked again before each frame is drawn, so the splash screen stays up
        // until keepSplashScreen returns false.
        splashScreen.setKeepOnScreenCondition {
            viewModel.keepSplashScreen(startUptimeMillis)
        }

        setContent {
            MainScreen(viewModel)
        }
    }
}
