/*
 * Immutable snapshot of everything the main screen draws: today's step count, daily goal, stride
 * length, theme, sensor and barometer availability, step and altitude histories for three spans,
 * insights and the precision-tracking switch. The constructor rejects null for every reference
 * field. equals, hashCode and toString each walk all fifteen fields in declaration order, so two
 * snapshots built from the same values compare equal and a StateFlow holding them skips
 * re-emitting an unchanged screen.
 */
package app.tracking;

import kotlin.jvm.internal.Intrinsics;
import com.welbeno.steps.data.ThemeMode;
import app.steps.daily.DailyAltitude;
import app.steps.daily.Insights;
import java.util.List;

public final class MainUiState {
    /**
     * Step count for the current day, kept as a long and compared exactly in equals.
     */
    public final long todaySteps;
    /**
     * Filled from the constructor parameter dailyGoalSteps.
     */
    public final int dailyGoal;
    public final float strideLengthMeters;
    public final ThemeMode themeMode;
    public final boolean sensorAvailable;
    /**
     * Raw lists whose element type is set by the flows that produce them;
     * MainViewModel.keepSplashScreen treats an empty last7Days as "no data loaded yet".
     */
    public final List last7Days;
    public final List last30Days;
    public final List last365Days;
    public final Insights insights;
    public final boolean barometerAvailable;
    public final DailyAltitude todayAltitude;
    public final List last7DaysAltitude;
    public final List last30DaysAltitude;
    public final List last365DaysAltitude;
    public final boolean precisionTrackingEnabled;

    /**
     * Each reference argument is checked before any field is assigned, so a null aborts
     * construction with an exception naming the parameter and no half-built instance escapes; the
     * primitive arguments need no check.
     */
    public MainUiState(long todaySteps, int dailyGoalSteps, float strideLengthMeters, ThemeMode themeMode, boolean sensorAvailable, List last7Days, List last30Days, List last365Days, Insights insights, boolean barometerAvailable, DailyAltitude todayAltitude, List last7DaysAltitude, List last30DaysAltitude, List last365DaysAltitude, boolean precisionTrackingEnabled) {
        Intrinsics.checkNotNullParameter(themeMode, "themeMode");
        Intrinsics.checkNotNullParameter(last7Days, "last7Days");
        Intrinsics.checkNotNullParameter(last30Days, "last30Days");
        Intrinsics.checkNotNullParameter(last365Days, "last365Days");
        Intrinsics.checkNotNullParameter(insights, "insights");
        Intrinsics.checkNotNullParameter(todayAltitude, "todayAltitude");
        Intrinsics.checkNotNullParameter(last7DaysAltitude, "last7DaysAltitude");
        Intrinsics.checkNotNullParameter(last30DaysAltitude, "last30DaysAltitude");
        Intrinsics.checkNotNullParameter(last365DaysAltitude, "last365DaysAltitude");
        this.todaySteps = todaySteps;
        this.dailyGoal = dailyGoalSteps;
        this.strideLengthMeters = strideLengthMeters;
        this.themeMode = themeMode;
        this.sensorAvailable = sensorAvailable;
        this.last7Days = last7Days;
        this.last30Days = last30Days;
        this.last365Days = last365Days;
        this.insights = insights;
        this.barometerAvailable = barometerAvailable;
        this.todayAltitude = todayAltitude;
        this.last7DaysAltitude = last7DaysAltitude;
        this.last30DaysAltitude = last30DaysAltitude;
        this.last365DaysAltitude = last365DaysAltitude;
        this.precisionTrackingEnabled = precisionTrackingEnabled;
    }

    /**
     * Identity short-circuits to true, and any non-MainUiState, null included, is unequal;
     * otherwise fields are checked in declaration order and the first difference returns false.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainUiState)) {
            return false;
        }
        var state = (MainUiState)other;
        if (this.todaySteps != state.todaySteps) {
            return false;
        }
        if (this.dailyGoal != state.dailyGoal) {
            return false;
        }
        // Float.compare is used rather than != so that NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.strideLengthMeters, state.strideLengthMeters) != 0) {
            return false;
        }
        if (this.themeMode != state.themeMode) {
            return false;
        }
        if (this.sensorAvailable != state.sensorAvailable) {
            return false;
        }
        // Intrinsics.areEqual delegates to List.equals, so lists match by content and order, not
        // by identity.
        if (!Intrinsics.areEqual(this.last7Days, state.last7Days)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last30Days, state.last30Days)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last365Days, state.last365Days)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insights, state.insights)) {
            return false;
        }
        if (this.barometerAvailable != state.barometerAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.todayAltitude, state.todayAltitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last7DaysAltitude, state.last7DaysAltitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last30DaysAltitude, state.last30DaysAltitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last365DaysAltitude, state.last365DaysAltitude)) {
            return false;
        }
        if (this.precisionTrackingEnabled != state.precisionTrackingEnabled) {
            return false;
        }
        return true;
    }

    /**
     * Folds fields as h = h * 31 + fieldHash in the same order that equals checks them. Every
     * field used in equals contributes, so equal snapshots hash alike, and overflow simply wraps
     * in int arithmetic.
     */
    public final int hashCode() {
        var v0 = Long.hashCode(this.todaySteps) * 31;
        v0 = (Integer.hashCode(this.dailyGoal) + v0) * 31;
        v0 = (Float.hashCode(this.strideLengthMeters) + v0) * 31;
        // Two fields are folded in one statement, themeMode first and then sensorAvailable, which
        // gives the same result as two separate steps.
        v0 = (Boolean.hashCode(this.sensorAvailable) + (this.themeMode.hashCode() + v0) * 31) * 31;
        v0 = (this.last7Days.hashCode() + v0) * 31;
        v0 = (this.last30Days.hashCode() + v0) * 31;
        v0 = (this.last365Days.hashCode() + v0) * 31;
        v0 = (Boolean.hashCode(this.barometerAvailable) + (this.insights.hashCode() + v0) * 31) * 31;
        v0 = (this.todayAltitude.hashCode() + v0) * 31;
        v0 = (this.last7DaysAltitude.hashCode() + v0) * 31;
        v0 = (this.last30DaysAltitude.hashCode() + v0) * 31;
        v0 = (this.last365DaysAltitude.hashCode() + v0) * 31;
        // The last field is added without a trailing multiply, which closes the fold.
        return Boolean.hashCode(this.precisionTrackingEnabled) + v0;
    }

    /**
     * Renders as MainUiState(todaySteps=..., dailyGoal=..., ...) with every field in declaration
     * order; the lists print through their own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("MainUiState(todaySteps=");
        sb.append(this.todaySteps);
        sb.append(", dailyGoal=");
        sb.append(this.dailyGoal);
        sb.append(", strideLengthMeters=");
        sb.append(this.strideLengthMeters);
        sb.append(", themeMode=");
        sb.append(this.themeMode);
        sb.append(", sensorAvailable=");
        sb.append(this.sensorAvailable);
        sb.append(", last7Days=");
        sb.append(this.last7Days);
        sb.append(", last30Days=");
        sb.append(this.last30Days);
        sb.append(", last365Days=");
        sb.append(this.last365Days);
        sb.append(", insights=");
        sb.append(this.insights);
        sb.append(", barometerAvailable=");
        sb.append(this.barometerAvailable);
        sb.append(", todayAltitude=");
        sb.append(this.todayAltitude);
        sb.append(", last7DaysAltitude=");
        sb.append(this.last7DaysAltitude);
        sb.append(", last30DaysAltitude=");
        sb.append(this.last30DaysAltitude);
        sb.append(", last365DaysAltitude=");
        sb.append(this.last365DaysAltitude);
        sb.append(", precisionTrackingEnabled=");
        sb.append(this.precisionTrackingEnabled);
        sb.append(')');
        return sb.toString();
    }
}
