/*
 * startMillis must come from SystemClock.uptimeMillis, the clock that shouldKeepOnScreen subtracts
 * it from.
 */
package app.ui;

import android.os.SystemClock;

import androidx.core.splashscreen.SplashScreen;

import app.tracking.MainUiState;

import com.welbeno.steps.MainActivity;

public final class StartupSplashCondition implements SplashScreen.KeepOnScreenCondition {
    public final long startMillis;
    public final MainActivity activity;

    public StartupSplashCondition(long startMillis, MainActivity mainActivity) {
        this.startMillis = startMillis;
        this.activity = mainActivity;
    }

    // Keeps the splash screen while no daily data is loaded, for at most two seconds.
    @Override
    public final boolean shouldKeepOnScreen() {
        // Example: started at 10000 and asked at 11500, elapsed is 1500, so the splash stays if
        // last7Days is empty. At 12000, elapsed is 2000, and it goes either way.
        long elapsed = SystemClock.uptimeMillis() - this.startMillis;
        return ((MainUiState) this.activity.getViewModel().uiState.getValue()).last7Days.isEmpty() && elapsed < 2000;
    }
}
