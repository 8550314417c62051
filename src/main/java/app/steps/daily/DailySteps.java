/*
 * Immutable value pairing a date with a step total, with equality, hashing and text form based on
 * both fields.
 */
package app.steps.daily;

import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

/** Holds aggregated step counts for a single day. */
public final class DailySteps {

  public final LocalDate date;
  public final long steps;

  /**
   * The date is not null-checked here, but hashCode dereferences it, so a null date makes hashCode
   * throw NullPointerException.
   */
  public DailySteps(LocalDate localDate, long j) {

    this.date = localDate;
    this.steps = j;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof DailySteps)) {
        return false;
      }

      DailySteps dailySteps = (DailySteps) obj;
      if (!Intrinsics.areEqual(this.date, dailySteps.date)) {
        return false;
      }

      // Equal only when both the date and the step count match.
      return this.steps == dailySteps.steps;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int iHashCode = this.date.hashCode() * 31;
    return Long.hashCode(this.steps) + iHashCode;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("DailySteps(date=");
    sb.append(this.date);
    sb.append(", steps=");
    sb.append(this.steps);
    sb.append(")");
    return sb.toString();
  }
}
