package app.ui;

import android.os.Build;

import androidx.lifecycle.ViewModelKt;

import app.tracking.MainViewModel;
import app.tracking.PressureSampler;

import com.welbeno.steps.MainActivity;

import coroutines.CoroutineBuilders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import launcher.ActionCallback;

import runtime.ComposeValue;

import support.ResultChecks;

/**
 * Launched effect run from the main screen. It uses or requests the activity recognition
 * permission, then starts pressure sampling if a pressure sensor exists.
 */
public final class ActivityRecognitionEffect extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final ActionCallback permissionLauncher;
    public final ComposeValue permissionGranted;

    public ActivityRecognitionEffect(MainActivity activity, ActionCallback permissionLauncher, ComposeValue permissionGranted, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.permissionLauncher = permissionLauncher;
        this.permissionGranted = permissionGranted;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ActivityRecognitionEffect effect = (ActivityRecognitionEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ActionCallback permissionLauncher = this.permissionLauncher;
        ComposeValue permissionGranted = this.permissionGranted;
        return new ActivityRecognitionEffect(activity, permissionLauncher, permissionGranted, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        int defaultFlag = MainActivity.defaultFlag;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        // Activity recognition is a runtime permission from API 29 on.
        if (Build.VERSION.SDK_INT >= 29) {
            // On API 29 and later, refresh runs at once if the permission is already granted.
            // Otherwise only the system prompt is launched here.
            if (((Boolean) permissionGranted.getValue()).booleanValue()) {
                mainActivity.getViewModel().refresh();
            } else {
                permissionLauncher.launch("android.permission.ACTIVITY_RECOGNITION");
            }
        } else {
            mainActivity.getViewModel().refresh();
        }
        MainViewModel viewModel = mainActivity.getViewModel();
        // Sampling starts only when the view model holds a pressure sensor. The job runs in the
        // view model scope, so it outlives this effect.
        if (viewModel.pressureSensorSource.sensor != null) {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new PressureSampler(viewModel, null), 3);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
