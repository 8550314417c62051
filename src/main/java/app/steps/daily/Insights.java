/*
 * Immutable value holding step statistics: per-weekday averages, the best weekday, the best single
 * day, current and longest streaks, and the number of days with data. Equality, hashing and text
 * form cover all six fields. The no-argument constructor gives the empty state: an empty map, null
 * best weekday and best day, and zero counts.
 */
package app.steps.daily;

import java.time.DayOfWeek;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/** Step statistics: weekday averages, the best weekday and day, and streaks. */
public final class Insights {

  /**
   * Raw map with no key or value types given; it is compared and hashed with its own equals and
   * hashCode.
   */
  public final Map weekdayAverages;

  /**
   * May be null, as in the empty state, when no best weekday exists.
   */
  public final DayOfWeek bestWeekday;

  /**
   * May be null when there is no best day; equals and hashCode both handle null.
   */
  public final DailySteps bestEverDay;

  public final int currentStreak;

  public final int longestStreak;

  public final int daysWithData;

  public Insights(
      Map map,
      DayOfWeek dayOfWeek,
      DailySteps dailySteps,
      int i,
      int i2,
      int i3) {

    Intrinsics.checkNotNullParameter(map, "weekdayAverages");
    this.weekdayAverages = map;
    this.bestWeekday = dayOfWeek;
    this.bestEverDay = dailySteps;
    this.currentStreak = i;
    this.longestStreak = i2;
    this.daysWithData = i3;
  }

  /**
   * Empty state for when there is no data yet; two empty instances are equal.
   */
  public Insights() {
    this(MapsKt.emptyMap(), null, null, 0, 0, 0);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof Insights)) {
        return false;
      }

      Insights insights = (Insights) obj;
      if (!Intrinsics.areEqual(
          this.weekdayAverages,
          insights.weekdayAverages)) {
        return false;
      }

      // Enum constants are singletons, so == is a correct equality test here and also matches when
      // both are null.
      if (!(this.bestWeekday == insights.bestWeekday)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.bestEverDay,
              insights.bestEverDay)) {
        return false;
      }

      if (!(this.currentStreak == insights.currentStreak)) {
        return false;
      }

      if (!(this.longestStreak == insights.longestStreak)) {
        return false;
      }

      if (!(this.daysWithData == insights.daysWithData)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int iHashCode = this.weekdayAverages.hashCode() * 31;
    DayOfWeek dayOfWeek = this.bestWeekday;
    // A null weekday or best day hashes as 0, matching equals, which treats two nulls as equal.
    int iHashCode2 = (iHashCode + (dayOfWeek == null ? 0 : dayOfWeek.hashCode())) * 31;
    DailySteps dailySteps = this.bestEverDay;
    // Fields are folded in declaration order with multiplier 31, each step multiplying the running
    // value by 31 before adding the next hash.
    return Integer.hashCode(this.daysWithData)
        + (Integer.hashCode(this.longestStreak)
            + (Integer.hashCode(this.currentStreak) + (iHashCode2 + (dailySteps != null
                ? dailySteps.hashCode()
                : 0)) * 31) * 31) * 31;
  }

  @Override
  public final String toString() {
    // Text lists all six fields in declaration order; null fields print as null.
    StringBuilder sb = new StringBuilder("Insights(weekdayAverages=");
    sb.append(this.weekdayAverages);
    sb.append(", bestWeekday=");
    sb.append(this.bestWeekday);
    sb.append(", bestEverDay=");
    sb.append(this.bestEverDay);
    sb.append(", currentStreak=");
    sb.append(this.currentStreak);
    sb.append(", longestStreak=");
    sb.append(this.longestStreak);
    sb.append(", daysWithData=");
    sb.append(this.daysWithData);
    sb.append(")");
    return sb.toString();
  }
}
