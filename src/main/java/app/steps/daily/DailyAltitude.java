/*
 * Immutable value pairing a date with whole-meter ascent and descent, with equality, hashing and
 * text form based on all three fields.
 */
package app.steps.daily;

import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

/** Holds daily altitude gain and loss totals. */
public final class DailyAltitude {

  public final LocalDate date;
  public final int ascentMeters;
  public final int descentMeters;

  /**
   * Ascent and descent are not range-checked here; values from computeDailyAltitude are
   * non-negative because descent is stored as a positive amount.
   */
  public DailyAltitude(LocalDate localDate, int i, int i2) {
    Intrinsics.checkNotNullParameter(localDate, "date");
    this.date = localDate;
    this.ascentMeters = i;
    this.descentMeters = i2;
  }

  /**
   * Two instances are equal only if the date, ascent and descent all match, and an object is
   * always equal to itself.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof DailyAltitude)) {
        return false;
      }

      DailyAltitude dailyAltitude = (DailyAltitude) obj;
      if (!Intrinsics.areEqual(this.date,
          dailyAltitude.date)) {
        return false;
      }

      if (!(this.ascentMeters == dailyAltitude.ascentMeters)) {
        return false;
      }

      if (!(this.descentMeters == dailyAltitude.descentMeters)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Combines date, then ascent, then descent with multiplier 31, so objects that are equal under
    // equals always hash the same.
    int iCombine =
        (Integer.hashCode(this.ascentMeters) + this.date.hashCode() * 31) * 31;
    return Integer.hashCode(this.descentMeters) + iCombine;
  }

  @Override
  public final String toString() {
    // Produces text such as DailyAltitude(date=2020-01-01, ascentMeters=12, descentMeters=8).
    StringBuilder sb = new StringBuilder("DailyAltitude(date=");
    sb.append(this.date);
    sb.append(", ascentMeters=");
    sb.append(this.ascentMeters);
    sb.append(", descentMeters=");
    sb.append(this.descentMeters);
    sb.append(")");
    return sb.toString();
  }
}
