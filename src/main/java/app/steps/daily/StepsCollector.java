package app.steps.daily;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector RetryingFlowOperator puts between the stored preferences and a settings flow's
 * collector: mode 1 passes on the daily goal (10000 while none is stored), mode 2 the stride
 * length in meters (0.75), any other mode the precision-tracking switch (off).
 */
public final class StepsCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final int mode;

    public StepsCollector(FlowCollector downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return collectSteps(value, continuation);
    }

    public Object collectSteps(Object value, Continuation continuation) {
        Preferences preferences = (Preferences) value;
        Object setting;
        switch (mode) {
            case 1:
                setting = preferences.get(PreferenceKeys.dailyGoalKey);
                if (setting == null) {
                    setting = 10000;
                }
                break;
            case 2:
                setting = preferences.get(PreferenceKeys.strideLengthKey);
                if (setting == null) {
                    setting = 0.75f;
                }
                break;
            default:
                setting = preferences.get(PreferenceKeys.precisionTrackingKey);
                if (setting == null) {
                    setting = Boolean.FALSE;
                }
                break;
        }
        // The downstream emit is the last step, so its result (maybe the suspension marker) is
        // this call's result.
        return downstream.emit(setting, continuation);
    }
}
