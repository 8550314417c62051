package app.tracking;

import A2.Intrinsics;
import K2.D_2;
import K2.L_2;
import K2.x_2;
import K2.y_2;
import N2.F_2;
import N2.K_2;
import N2.P_2;
import N2.U_2;
import N2.b0_2;
import N2.r_2;
import N2.v_2;
import O2.w_2;
import android.app.Application;
import android.hardware.Sensor;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.S_2;
import app.sensors.SensorEventFlow;
import app.sensors.SensorSource;
import app.settings.AppContextHolder;
import app.steps.daily.AccuracyMode;
import app.steps.daily.AltitudeCalculator;
import app.steps.daily.DailyAltitude;
import app.steps.daily.DailyDao;
import app.steps.daily.DailySummarizer;
import app.steps.daily.InsightFlows;
import app.steps.daily.Insights;
import app.steps.daily.SettingFlow;
import n2.EmptyList;
import q2.EmptyCoroutineContext;
import java.time.LocalDate;

/**
 * Builds the main screen state by combining step and altitude histories, settings and live sensor
 * readings into a single uiState flow.
 */
public final class MainViewModel extends AndroidViewModel {

    public final DailyDao stepsRepo;
    public final DailySummarizer altitudeRepo;
    /**
     * Marked volatile so a write from one thread is visible to reads on other threads.
     */
    public volatile long lastUpdateTime;

    public final b0_2 selectedPeriod;
    public final b0_2 selectedDate;
    public final SensorSource pressureSensorSource;
    public final AppContextHolder sensorSource;
    public final SensorSource stepSensorSource;
    public final K_2 uiState;

    public MainViewModel(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        super(application);
        stepsRepo = AltitudeCalculator.INSTANCE_ALT.getStepRepository(application);

        altitudeRepo = AltitudeCalculator.INSTANCE_WITH_STEPS.getRepository(application);
        sensorSource = new AppContextHolder(application);

        stepSensorSource = new SensorSource(application, 1);
        pressureSensorSource = new SensorSource(application, 0);

        selectedPeriod = P_2.b(PeriodType.TODAY);
        selectedDate = P_2.b(null);

        D_2.s(S_2.f(this), null, 0, new ChannelForwarder(this, null), 3);

        N2.i_2 sensorFlowRaw;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        Sensor stepSensor = stepSensorSource.sensor;
        // Without a step sensor, a different flow replaces sensor events. The initial state's
        // sensorAvailable comes from this same null check, so both stay in agreement.
        if (stepSensor != null) {
            var function = new SensorEventFlow(stepSensorSource, stepSensor, null);
            sensorFlowRaw = new N2.c_2(function, emptyContext, -2, 1);
        } else {
            sensorFlowRaw = N2.h_2.f;
        }
        var stepTrigger = new StepSaver(this, null);
        K_2 stepSensorFlow = P_2.o(new r_2(sensorFlowRaw, 3, stepTrigger), S_2.f(this), U_2.a(5000L, 2), null);

        O2.o_2 periodDataFlow = P_2.p(selectedPeriod, new PeriodQueryRunner(0, this, null));
        O2.o_2 periodDataFlow2 = P_2.p(selectedPeriod, new PeriodQueryRunner(1, this, null));
        O2.o_2 periodDataFlow3 = P_2.p(selectedPeriod, new PeriodQueryRunner(2, this, null));
        O2.o_2 altdiff = P_2.p(selectedPeriod, new PeriodQueryRunner(3, this, null));
        P2.e_2 marker = InsightFlows.marker;

        var stepDelta = P_2.h(P_2.p(InsightFlows.dayFlow(stepsRepo.source), new v_2(3, stepsRepo, null)));
        var last7DaysHourly = stepsRepo.lastDays(7);

        var altdiff2 = P_2.h(P_2.p(InsightFlows.dayFlow(altitudeRepo.source), new v_2(2, altitudeRepo, null)));
        var last7DaysDaily = altitudeRepo.lastDays(7);

        var flowsArray = new N2.i_2[]{stepDelta, last7DaysHourly, periodDataFlow, periodDataFlow2, altdiff2, last7DaysDaily, periodDataFlow3, altdiff};
        var combineFlow = new Q1.i_2(flowsArray, 1);

        var function = new StepDeltaFunction(3, null);
        var forwarder = new F_2(stepSensorFlow, selectedDate, function);
        var steps0 = new N2.i_2[]{combineFlow, (SettingFlow) sensorSource.dailyGoalFlow, (SettingFlow) sensorSource.strideLengthFlow, (r_2) sensorSource.themeModeFlow, forwarder, (SettingFlow) sensorSource.precisionTrackingFlow};
        N2.i_2 sourceFlow = new r_2(steps0, 5, this);

        // run the upstream flow on the dispatcher, like flowOn
        x_2 context = L_2.a;
        // A context holding a Job is rejected, as with flowOn: the flow's lifetime must come from
        // the collector's scope, not from a fixed job.
        if (context.y(y_2.g) != null) {
            throw new IllegalArgumentException(("Flow context cannot contain job in it. Had " + context).toString());
        } else if (!context.equals(emptyContext)) {
            if (sourceFlow instanceof w_2) {
                sourceFlow = O2.c_2.b((w_2) sourceFlow, context, 0, 0, 6);
            } else {
                sourceFlow = new O2.j_2(sourceFlow, context, 0, 0, 12);
            }
        }

        // Today's date is used only for the placeholder altitude entry below.
        var date = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(date, "now(...)");
        // This state is shown until the first emission. It uses a 10000-step goal, a 0.75 m
        // stride, empty histories and zero altitude. sensorAvailable already reflects whether a
        // step sensor exists, so the UI can show that before any data loads.
        uiState = P_2.o(sourceFlow, S_2.f(this), U_2.a(5000L, 2), new MainUiState(0L, 10000, 0.75f, AccuracyMode.SYSTEM, stepSensor != null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, new Insights(), false, new DailyAltitude(date, 0, 0), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, false));
    }

    public final void refresh() {
        D_2.s(S_2.f(this), null, 0, new DailySteps(this, null), 3);
    }
}
