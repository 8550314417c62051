/*
 * Runs once as a composition effect. On API 29 and later it refreshes the main view model when the
 * remembered activity-recognition state is already true, and otherwise asks the permission
 * launcher for that permission; on older versions it refreshes directly. Afterwards, if the view
 * model's pressure source has a sensor, it starts a PressureSampler coroutine in the view model's
 * scope, so sampling lives as long as the view model rather than this effect. The body has no
 * suspension point, so invoke runs it to completion and returns Unit.
 */
package app.ui;

import android.os.Build;

import androidx.lifecycle.ViewModelKt;

import app.tracking.MainViewModel;
import app.tracking.PressureSampler;

import com.welbeno.steps.MainActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.activity.result.ActivityResultLauncher;

import runtime.ComposeValue;

import kotlin.ResultKt;

public final class ActivityRecognitionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final ActivityResultLauncher permissionLauncher;
    public final ComposeValue permissionGranted;

    public ActivityRecognitionEffect(MainActivity activity, ActivityResultLauncher permissionLauncher, ComposeValue permissionGranted, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.permissionLauncher = permissionLauncher;
        this.permissionGranted = permissionGranted;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh copy bound to the given continuation and runs that copy's body
        // at once; this instance only serves as a template.
        ActivityRecognitionEffect effect = (ActivityRecognitionEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ActivityResultLauncher permissionLauncher = this.permissionLauncher;
        ComposeValue permissionGranted = this.permissionGranted;
        // Only the three captured values are carried over; the value argument is ignored.
        return new ActivityRecognitionEffect(activity, permissionLauncher, permissionGranted, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure; with no suspension point this only
        // checks the initial resume.
        ResultKt.throwOnFailure(result);
        MainActivity mainActivity = this.activity;
        // Throws NullPointerException here if no activity was captured, before any permission or
        // sensor work starts.
        mainActivity.getClass();
        // Activity recognition is a runtime permission from API 29 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (((Boolean) permissionGranted.getValue()).booleanValue()) {
                mainActivity.getViewModel().refresh();
            } else {
                // When the grant state is false, no refresh happens in this pass; only the
                // permission request is started.
                permissionLauncher.launch("android.permission.ACTIVITY_RECOGNITION");
            }
        } else {
            // No runtime grant is needed below API 29, so the data is refreshed without asking.
            mainActivity.getViewModel().refresh();
        }
        MainViewModel viewModel = mainActivity.getViewModel();
        // The sampler start does not depend on the permission branch above; it needs only a
        // pressure sensor to be present.
        if (viewModel.pressureSensorSource.sensor != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PressureSampler(viewModel, null));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
