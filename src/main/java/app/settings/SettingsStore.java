package app.settings;

import android.app.Application;
import android.content.Context;
import androidx.datastore.preferences.core.Preferences;
import app.flow.SuspendBody;
import app.source.SourceTransform;
import com.welbeno.steps.data.ThemeMode;
import app.steps.daily.PreferenceKeys;
import app.steps.daily.RetryingFlowOperator;
import app.steps.daily.UserPrefsStoreKt;
import kotlinx.coroutines.flow.Flow;

/**
 * The settings store: the values of the "user_prefs" DataStore as flows that re-emit on every
 * change, each with its default while nothing is stored.
 */
public final class SettingsStore {
    public final Context context;
    /** Daily step goal, 10000 by default. */
    public final Flow<Integer> dailyGoalFlow;
    /** Stride length in meters, 0.75 by default. */
    public final Flow<Float> strideLengthFlow;
    /** Display mode, stored by name, SYSTEM by default. */
    public final Flow<ThemeMode> themeModeFlow;
    /** Whether precision tracking is on, off by default. */
    public final Flow<Boolean> precisionTrackingFlow;

    public SettingsStore(Application application) {
        this.context = application;
        Flow<Preferences> data = UserPrefsStoreKt.getUserPrefsDataStore(application).getData();
        this.dailyGoalFlow = new RetryingFlowOperator(data, 0);
        this.strideLengthFlow = new RetryingFlowOperator(data, 1);
        this.precisionTrackingFlow = new RetryingFlowOperator(data, 2);
        SourceTransform themeMode = preferences -> {
            String name = ((Preferences) preferences).get(PreferenceKeys.themeModeKey);
            return name == null ? ThemeMode.SYSTEM : ThemeMode.valueOf(name);
        };
        this.themeModeFlow = (Flow) new SuspendBody(data, 4, themeMode);
    }
}
