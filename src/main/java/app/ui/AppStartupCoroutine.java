package app.ui;

import L1.F_2;

import android.content.Context;

import com.welbeno.steps.WelbenoStepsApplication;

/**
 * Startup body that runs F_2.F once with the application context. It finishes in a single q call
 * without suspending.
 */
public final class AppStartupCoroutine extends s2.i_2 implements z2.e_2 {
    public final WelbenoStepsApplication $application;

    public AppStartupCoroutine(WelbenoStepsApplication welbenoStepsApplication, q2.d_2 continuation) {
        super(2, continuation);
        this.$application = welbenoStepsApplication;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Creates a fresh copy through n and runs it at once. The result is always the unit value.
        AppStartupCoroutine appStartupCoroutine = (AppStartupCoroutine) n((K2.B) obj, (q2.d_2) obj2);
        m2.n_2 unit = m2.n_2.a;
        appStartupCoroutine.q(unit);
        return unit;
    }

    @Override
    public final q2.d_2 n(Object obj, q2.d_2 continuation) {
        return new AppStartupCoroutine(this.$application, continuation);
    }

    @Override
    public final Object q(Object obj) {
        j0.c_2.F(obj);
        Context applicationContext = this.$application.getApplicationContext();
        A2.k_2.d(applicationContext, "getApplicationContext(...)");
        F_2.F(applicationContext);
        return m2.n_2.a;
    }
}
