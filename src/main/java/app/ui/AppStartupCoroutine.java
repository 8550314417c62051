package app.ui;

import com.welbeno.steps.background.StepSyncScheduler;
import kotlin.coroutines.Continuation;

import android.content.Context;

import com.welbeno.steps.WelbenoStepsApplication;

/**
 * Startup body that schedules the step sync once with the application context. It finishes in a
 * single invokeSuspend call without suspending.
 */
public final class AppStartupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WelbenoStepsApplication $application;

    public AppStartupCoroutine(WelbenoStepsApplication welbenoStepsApplication, Continuation continuation) {
        super(2, continuation);
        this.$application = welbenoStepsApplication;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh copy through create and runs it at once. The result is always the unit value.
        AppStartupCoroutine appStartupCoroutine = (AppStartupCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        appStartupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppStartupCoroutine(this.$application, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Context applicationContext = this.$application.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        StepSyncScheduler.schedule(applicationContext);
        return kotlin.Unit.INSTANCE;
    }
}
