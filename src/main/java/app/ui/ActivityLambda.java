/*
 * Supplies values tied to MainActivity through a single no-argument callback, with the mode fixed
 * at construction choosing the work. The modes return the activity's view model, its factory or
 * creation extras, or build a saved-state view model factory. Other modes report the activity as
 * fully drawn, or wrap that report in a SavedStateLazy. The default mode creates a deferred result
 * tied to a context listener. Mode 5 builds a mode-4 instance of this same class, so those two
 * modes work as a pair.
 */
package app.ui;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.a0_2;

import jvm.Intrinsics;
import jvm.Lambda;

import reporting.ReportRunnable;

import components.ContextListener;
import components.DeferredResult;
import components.SavedStateLazy;
import components.SavedStateOwner;

import callbacks.ContextCallback;

import core.Unit;

import com.welbeno.steps.MainActivity;

import functions.UnitCallback;

public final class ActivityLambda extends Lambda implements UnitCallback {

    public final int mode;
    public final MainActivity activity;

    /**
     * Any mode outside 0 to 5 falls to the default branch. super(0) gives the Lambda an arity of
     * zero, matching invoke().
     */
    public ActivityLambda(MainActivity activity, int i) {
        super(0);
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return (a0_2) this.activity.viewModelLazy.getValue();
            case 1:
                return this.activity.getViewModelFactory();
            case 2:
                return this.activity.getDefaultCreationExtras();
            case 3:
                // The extras come from the launching intent when there is one; with no intent the
                // factory receives null for them.
                return new SavedStateViewModelFactory(
                        this.activity.getApplication(),
                        this.activity,
                        this.activity.getIntent() != null ? this.activity.getIntent().getExtras() : null
                );
            case 4:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 5: {
                MainActivity activity = this.activity;
                // reportFullyDrawn is not called here; a mode-4 instance that would call it is
                // handed to SavedStateLazy with the activity's owner.
                ActivityLambda report = new ActivityLambda(activity, 4);
                SavedStateOwner owner = activity.savedStateOwner;
                return new SavedStateLazy(owner, report);
            }
            default: {
                MainActivity activity = this.activity;
                ContextCallback callback = new ContextCallback(7, activity);
                DeferredResult result = new DeferredResult(callback);
                // Below API 33 no listener is registered at all, and the result is returned as
                // built.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration has to happen on the main thread
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        Looper mainLooper = Looper.getMainLooper();
                        // Off the main thread the registration is posted to a main-looper Handler,
                        // so it runs later and this method can return the result before the
                        // listener exists.
                        new Handler(mainLooper).post(new ReportRunnable(activity, 9, result));
                    } else {
                        activity.contextRegistry.addListener(new ContextListener(result, activity));
                    }
                }
                return result;
            }
        }
    }
}
