/*
 * Android ViewModel that assembles the main screen's MainUiState stream and forwards user changes.
 * The constructor obtains two repositories, a SettingsStore and two SensorSource objects, and
 * launches a ChannelForwarder coroutine. It then joins per-tab history queries, today's step and
 * altitude totals, the settings flows and a live step delta into uiState, computed on the Default
 * dispatcher. setActiveTab writes straight into selectedPeriod, which restarts the period queries,
 * while refresh and the other setters each launch a coroutine in viewModelScope.
 */
package app.tracking;

import android.app.Application;
import android.hardware.Sensor;
import android.os.SystemClock;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import app.flow.SuspendBody;
import app.flow.TodayBundleLambda;
import app.sensors.SensorEventFlow;
import app.sensors.SensorSource;
import app.settings.SettingsStore;
import com.welbeno.steps.data.ThemeMode;
import app.steps.daily.AltitudeCalculator;
import app.steps.daily.DailyAltitude;
import app.steps.daily.DailyDao;
import app.steps.daily.DailySummarizer;
import app.steps.daily.InsightFlows;
import app.steps.daily.Insights;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.time.LocalDate;

public final class MainViewModel extends AndroidViewModel {

    public final DailyDao stepsRepo;
    public final DailySummarizer altitudeRepo;
    public volatile long lastUpdateTime;

    /**
     * Current MainTab, starting at TODAY; each new value restarts the four period queries.
     */
    public final MutableStateFlow selectedPeriod;
    /**
     * Starts as null, so the live step delta stays 0 until a stored count is set.
     */
    public final MutableStateFlow lastStoredStepCount;
    public final SensorSource pressureSensorSource;
    public final SettingsStore settingsStore;
    public final SensorSource stepSensorSource;
    public final StateFlow uiState;

    public MainViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        stepsRepo = AltitudeCalculator.INSTANCE_ALT.getStepRepository(application);

        altitudeRepo = AltitudeCalculator.INSTANCE_WITH_STEPS.getRepository(application);
        settingsStore = new SettingsStore(application);

        stepSensorSource = new SensorSource(application, 1);
        pressureSensorSource = new SensorSource(application, 0);

        selectedPeriod = StateFlowKt.MutableStateFlow(MainTab.TODAY);
        lastStoredStepCount = StateFlowKt.MutableStateFlow(null);

        // Launched before any flow is built; viewModelScope ties its lifetime to this ViewModel.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelForwarder(this, null));

        Flow sensorFlowRaw;
        Sensor stepSensor = stepSensorSource.sensor;
        // Without a step sensor an empty flow is used, so stepSensorFlow keeps its null initial
        // value and the delta stays 0.
        if (stepSensor != null) {
            var function = new SensorEventFlow(stepSensorSource, stepSensor, null);
            sensorFlowRaw = FlowKt.callbackFlow(function);
        } else {
            sensorFlowRaw = FlowKt.emptyFlow();
        }
        var stepTrigger = new StepSaver(this, null);
        // WhileSubscribed(5000) keeps the sensor flow running for five seconds after the last
        // collector leaves, so a brief configuration change does not restart it. The
        // Long.MAX_VALUE replay expiration means the last reading is never reset to null.
        StateFlow stepSensorFlow = FlowKt.stateIn(new SuspendBody(sensorFlowRaw, 3, stepTrigger), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);

        // transformLatest cancels a query still in flight when the tab changes, so only results
        // for the newest tab are emitted.
        Flow last30DaysFlow = FlowKt.transformLatest(selectedPeriod, new PeriodQueryRunner(0, this, null));
        Flow last365DaysFlow = FlowKt.transformLatest(selectedPeriod, new PeriodQueryRunner(1, this, null));
        Flow last30DaysAltitudeFlow = FlowKt.transformLatest(selectedPeriod, new PeriodQueryRunner(2, this, null));
        Flow last365DaysAltitudeFlow = FlowKt.transformLatest(selectedPeriod, new PeriodQueryRunner(3, this, null));

        // distinctUntilChanged suppresses repeats, so an unchanged day does not rebuild the
        // bundle.
        var todayStepsFlow = FlowKt.distinctUntilChanged(FlowKt.transformLatest(InsightFlows.insightsFor(stepsRepo.zoneId), new TodayBundleLambda(3, stepsRepo, null)));
        var last7DaysFlow = stepsRepo.lastDays(7);

        var todayAltitudeFlow = FlowKt.distinctUntilChanged(FlowKt.transformLatest(InsightFlows.insightsFor(altitudeRepo.zoneId), new TodayBundleLambda(2, altitudeRepo, null)));
        var last7DaysAltitudeFlow = altitudeRepo.lastDays(7);

        // The flows are passed by position; reordering this array changes which value lands in
        // which slot.
        var flowsArray = new Flow[]{todayStepsFlow, last7DaysFlow, last30DaysFlow, last365DaysFlow, todayAltitudeFlow, last7DaysAltitudeFlow, last30DaysAltitudeFlow, last365DaysAltitudeFlow};
        var combineFlow = TodayBundleFlowKt.combineTodayBundle(flowsArray);

        var function = new StepDeltaFunction(3, null);
        // Emits whenever either the sensor reading or the stored count changes. For example, a
        // reading of 1200 against a stored 1000 gives 200, and a null on either side gives 0.
        var forwarder = FlowKt.combine(stepSensorFlow, lastStoredStepCount, function);
        var steps0 = new Flow[]{combineFlow, settingsStore.dailyGoalFlow, settingsStore.strideLengthFlow, settingsStore.themeModeFlow, forwarder, settingsStore.precisionTrackingFlow};
        Flow sourceFlow = new SuspendBody(steps0, 5, this);

        // run the upstream flow on the dispatcher, like flowOn
        sourceFlow = FlowKt.flowOn(sourceFlow, Dispatchers.getDefault());

        var date = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(date, "now(...)");
        // Subscribers see this default until the combined flow emits: 0 steps, goal 10000, stride
        // 0.75 m, system theme, sensorAvailable true only when a step sensor exists, empty lists,
        // and today's date with zero altitude. Its empty last7Days is what keepSplashScreen waits
        // on.
        uiState = FlowKt.stateIn(sourceFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new MainUiState(0L, 10000, 0.75f, ThemeMode.SYSTEM, stepSensor != null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, new Insights(), false, new DailyAltitude(date, 0, 0), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, false));
    }

    /**
     * Fire-and-forget: each call launches a separate StepSampler coroutine, so rapid calls may run
     * concurrently.
     */
    public final void refresh() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StepSampler(this, null));
    }

    /** Called once the activity-recognition permission is granted: takes one step sample. */
    public final void onEnabled() {
        refresh();
    }

    public final void setDailyGoal(int dailyGoal) {
        // The goal is passed through unchecked, so any int, zero or negative included, reaches
        // HistoryInitializer.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryInitializer(this, dailyGoal));
    }

    public final void setStrideLengthMeters(float strideLengthMeters) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SensorInitializer(this, strideLengthMeters));
    }

    public final void setThemeMode(ThemeMode themeMode) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigApplier(this, themeMode));
    }

    public final void setPrecisionTrackingEnabled(boolean enabled) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackingToggler(this, enabled));
    }

    public final void setActiveTab(MainTab tab) {
        // StateFlow ignores a value equal to the current one, so reselecting the same tab does not
        // rerun the queries.
        selectedPeriod.setValue(tab);
    }

    /** Keeps the splash screen while no daily data is loaded, for at most two seconds. */
    public final boolean keepSplashScreen(long startUptimeMillis) {
        long elapsed = SystemClock.uptimeMillis() - startUptimeMillis;
        // Example: started at uptime 1000 and called at 2500, elapsed is 1500 ms, so the splash
        // stays while last7Days is empty. Called at 3000, elapsed is 2000 and the method returns
        // false even without data.
        return ((MainUiState) uiState.getValue()).last7Days.isEmpty() && elapsed < 2000;
    }
}
