/*
 * Immutable group of today's step count and today's altitude, together with the step and altitude
 * histories for three spans, compared by value. Unlike MainUiState, the constructor makes no null
 * checks. hashCode still calls hashCode on every reference field, so every field must be non-null
 * for hashing to work.
 */
package app.tracking;

import kotlin.jvm.internal.Intrinsics;
import app.steps.daily.DailyAltitude;
import java.util.List;

public final class TodayBundle {
    public final long todaySteps;
    public final List last7Days;
    public final List last30Days;
    public final List last365Days;
    public final DailyAltitude todayAltitude;
    public final List last7DaysAltitude;
    public final List last30DaysAltitude;
    public final List last365DaysAltitude;

    public TodayBundle(final long todaySteps, final List last7Days, final List last30Days, final List last365Days, final DailyAltitude todayAltitude, final List last7DaysAltitude, final List last30DaysAltitude, final List last365DaysAltitude) {
        super();
        this.todaySteps = todaySteps;
        this.last7Days = last7Days;
        this.last30Days = last30Days;
        this.last365Days = last365Days;
        this.todayAltitude = todayAltitude;
        this.last7DaysAltitude = last7DaysAltitude;
        this.last30DaysAltitude = last30DaysAltitude;
        this.last365DaysAltitude = last365DaysAltitude;
    }

    /**
     * Returns true for the same instance and false for anything that is not a TodayBundle.
     * Otherwise it compares todaySteps exactly and then the seven reference fields in declaration
     * order through nested checks, and any mismatch gives false.
     */
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TodayBundle)) {
            return false;
        }
        TodayBundle bundle = (TodayBundle) other;
        if (this.todaySteps != bundle.todaySteps) {
            return false;
        }
        // Intrinsics.areEqual is null-safe and uses equals, so lists match by content and order.
        if (Intrinsics.areEqual(this.last7Days, bundle.last7Days)) {
            if (Intrinsics.areEqual(this.last30Days, bundle.last30Days)) {
                if (Intrinsics.areEqual(this.last365Days, bundle.last365Days)) {
                    if (Intrinsics.areEqual(this.todayAltitude, bundle.todayAltitude)) {
                        if (Intrinsics.areEqual(this.last7DaysAltitude, bundle.last7DaysAltitude)) {
                            if (Intrinsics.areEqual(this.last30DaysAltitude, bundle.last30DaysAltitude)) {
                                if (Intrinsics.areEqual(this.last365DaysAltitude, bundle.last365DaysAltitude)) {
                                    return true;
                                }
                            }
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        // Reached when todayAltitude matched but one of the three altitude lists that follow it
        // did not.
        return false;
    }

    public final int hashCode() {
        // Uses the same 31-multiplier fold as MainUiState, over todaySteps and then the seven
        // reference fields in declaration order, consistent with equals.
        return ((((((Long.hashCode(todaySteps) * 31 + this.last7Days.hashCode()) * 31 + this.last30Days.hashCode()) * 31 + this.last365Days.hashCode()) * 31 + this.todayAltitude.hashCode()) * 31 + this.last7DaysAltitude.hashCode()) * 31 + this.last30DaysAltitude.hashCode()) * 31 + this.last365DaysAltitude.hashCode();
    }

    public final String toString() {
        // Prints TodayBundle(todaySteps=..., ...) with the fields in declaration order.
        return "TodayBundle(todaySteps=" + todaySteps + ", last7Days=" + last7Days + ", last30Days=" + last30Days + ", last365Days=" + last365Days + ", todayAltitude=" + todayAltitude + ", last7DaysAltitude=" + last7DaysAltitude + ", last30DaysAltitude=" + last30DaysAltitude + ", last365DaysAltitude=" + last365DaysAltitude + ")";
    }
}
