/*
 * Runs AppStartupCoroutine, given this application and null, as a receiver lambda inside a
 * coroutine that the process lifecycle scope launches when the process is created.
 */
package com.welbeno.steps

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Anwendungs-Klasse, die beim Prozessstart die Startup-Coroutine im
 * Lifecycle-Scope des Prozesses auf [Dispatchers.Default] startet.
 */
class WelbenoStepsApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Dispatchers.Default keeps the startup work off the main thread.
        ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch(Dispatchers.Default) {
            (app.ui.AppStartupCoroutine(this@WelbenoStepsApplication, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
