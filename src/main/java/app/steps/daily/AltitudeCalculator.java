/*
 * Turns barometric pressure samples into daily ascent and descent totals, and lazily builds shared
 * repository objects from the step database. buildDailyAltitudes cuts the pressure and step lists
 * into one window per calendar day in a given zone. It then passes each day's slice to
 * computeDailyAltitude, which converts each pressure to meters with pressureToAltitude. A height
 * change counts only if countSteps finds enough walking between the two samples. getRepository and
 * getStepRepository share a double-checked locking pattern over volatile static caches, so
 * concurrent first calls build only one instance of each.
 */
package app.steps.daily;

import android.content.Context;
import com.welbeno.steps.data.PressureReading;
import com.welbeno.steps.data.StepDatabase;
import com.welbeno.steps.data.StepReading;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Computes daily elevation gain and loss from [PressureReading] samples. */
public final class AltitudeCalculator {
  /**
   * Volatile so the unlocked first read in getRepository sees an object that another thread has
   * fully built and published inside the lock.
   */
  public static volatile DailySummarizer cachedRepository;
  public static final AltitudeCalculator INSTANCE = new AltitudeCalculator();

  public static volatile DailyDao cachedStepRepository;
  public static final AltitudeCalculator INSTANCE_WITH_STEPS = new AltitudeCalculator();

  public static final AltitudeCalculator INSTANCE_ALT = new AltitudeCalculator();

  /**
   * Converts a pressure in hPa to an altitude in meters with the barometric formula:
   * ```
   * alt = 44330 * (1 - (p / 1013.25)^0.190295)
   * ```
   */
  public static float pressureToAltitude(AltitudeCalculator altitudeCalculator, float f) {

    // Worked value: at 1013.25 hPa the result is 0 m, and at 900 hPa it is about 989 m; lower
    // pressure gives a higher altitude.
    return (1.0f - (float) Math.pow(f / 1013.25f, 0.19029495718363465)) * 44330.0f;
  }

  /**
   * Sums the ascent and descent of one day. Altitude changes below 3 m are ignored; when step
   * readings exist, a change only counts if at least 10 steps were taken between the two pressure
   * readings.
   */
  public DailyAltitude computeDailyAltitude(LocalDate localDate, List list, List list2) {
    Intrinsics.checkNotNullParameter(localDate, "date");
    Intrinsics.checkNotNullParameter(list, "readings");
    Intrinsics.checkNotNullParameter(list2, "stepReadings");
    // With fewer than two samples there is no pair to compare, so the day reports zero ascent and
    // zero descent.
    if (list.size() < 2) {
      return new DailyAltitude(localDate, 0, 0);
    }

    // When the day has no step readings, the step gate is skipped and every change of at least 3 m
    // counts.
    boolean isEmpty = list2.isEmpty();
    float fPressureToAltitude =
        pressureToAltitude(this, ((PressureReading) CollectionsKt.first(list)).getPressureHpa());
    long timestampMillis = ((PressureReading) CollectionsKt.first(list)).getTimestampMillis();
    int size = list.size();
    float ascent = 0.0f;
    float descent = 0.0f;
    // Each sample is compared with the last accepted reference point, not with the sample just
    // before it, so slow drift adds up until it passes 3 m: for altitudes 100, 101.5 and 103.2,
    // the 1.5 m step is skipped and 3.2 m is counted against 100.
    for (int i = 1; i < size; i++) {
      float fPressureToAltitude2 =
          pressureToAltitude(this, ((PressureReading) list.get(i)).getPressureHpa());
      long timestampMillis2 = ((PressureReading) list.get(i)).getTimestampMillis();
      float f2 = fPressureToAltitude2 - fPressureToAltitude;
      if (Math.abs(f2) >= 3.0f) {
        boolean counted = true;
        if (!isEmpty) {
          ArrayList stepsBetween = new ArrayList();
          Iterator it = list2.iterator();
          while (it.hasNext()) {
            Object next = it.next();
            long stepTimestamp = ((StepReading) next).getTimestampMillis();
            // Both ends are inclusive, so a step reading taken exactly at a pressure timestamp can
            // fall into two neighbouring intervals.
            if (timestampMillis <= stepTimestamp && stepTimestamp <= timestampMillis2) {
              stepsBetween.add(next);
            }
          }
          // The step readings are filtered in list order, so countSteps sees them in the order the
          // caller supplied.
          counted = countSteps(stepsBetween) >= 10L;
        }

        if (counted) {
          if (f2 > 0.0f) {
            ascent += f2;
          } else {
            descent += -f2;
          }
        }

        // The reference moves even when the change was rejected for too few steps, so that rise or
        // fall is dropped and is not carried into the next comparison.
        fPressureToAltitude = fPressureToAltitude2;
        timestampMillis = timestampMillis2;
      }
    }

    // The casts truncate toward zero, so a total of 7.9 m is reported as 7.
    return new DailyAltitude(localDate, (int) ascent, (int) descent);
  }

  /**
   * Sums the step counter increases between consecutive readings. A counter drop adds nothing; a
   * gap of 1 to 60 minutes with at least 1500 steps at more than 200 steps per minute is counted
   * as 180 steps per minute.
   */
  public static long countSteps(List readings) {
    Intrinsics.checkNotNullParameter(readings, "readings");
    // A single reading or an empty list has no increase to measure.
    if (readings.size() < 2) {
      return 0L;
    }

    StepReading stepReading = (StepReading) CollectionsKt.first(readings);
    int size = readings.size();
    long jAbsoluteValue = 0;
    for (int i = 1; i < size; i++) {
      StepReading stepReading2 = (StepReading) readings.get(i);
      // A counter that goes down, for example after a reset, re-bases on the new reading and adds
      // nothing for that pair.
      if (stepReading2.getAbsoluteValue() < stepReading.getAbsoluteValue()) {
        stepReading = stepReading2;
      } else {
        long jAbsoluteValue2 =
            stepReading2.getAbsoluteValue() - stepReading.getAbsoluteValue();
        long timestampMillis =
            stepReading2.getTimestampMillis() - stepReading.getTimestampMillis();
        // A jump is capped only if every test fails: at least 1500 steps, a gap between 1 and 60
        // minutes, and more than 200 steps per minute. 3000 steps in 10 minutes (300 per minute)
        // is replaced, while 1500 steps in 10 minutes (150 per minute) is added as it is.
        if (jAbsoluteValue2 < 1500
            || timestampMillis <= 0
            || (((double) timestampMillis) / 60000.0d) < 1.0d
            || (((double) timestampMillis) / 60000.0d) > 60.0d
            || (((double) jAbsoluteValue2)
                    / (((double) timestampMillis) / 60000.0d)
                        <= 200.0d)) {
          jAbsoluteValue += jAbsoluteValue2;
          stepReading = stepReading2;
        } else {
          // Worked value: a capped 10-minute gap adds 180 × 10 = 1800 steps, and the long cast
          // truncates any fraction.
          jAbsoluteValue +=
              ((long) (180.0d * (((double) timestampMillis) / 60000.0d)));
          stepReading = stepReading2;
        }
      }
    }

    return jAbsoluteValue;
  }

  /**
   * Returns one DailyAltitude for each of the i days ending at today, oldest first, computed from
   * the readings that fall inside each day.
   */
  public static ArrayList<DailyAltitude> buildDailyAltitudes(
      LocalDate localDate, int i, List list, ZoneId zoneId, List list2) {
    Intrinsics.checkNotNullParameter(localDate, "today");
    Intrinsics.checkNotNullParameter(list, "readings");
    Intrinsics.checkNotNullParameter(zoneId, "zoneId");
    Intrinsics.checkNotNullParameter(list2, "stepReadings");
    // A count below 1 throws IllegalArgumentException before any work is done.
    if (i < 1) {
      throw new IllegalArgumentException("Failed requirement.");
    }

    // Example: with today on the 10th and i = 7, the days run from the 4th through the 10th.
    LocalDate localDateMinusDays = localDate.minusDays(i - 1);
    IntRange intRangeRangeTo = RangesKt.until(0, i);
    ArrayList iterableMap = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRangeRangeTo, 10));
    Iterator it = intRangeRangeTo.iterator();
    while (((IntIterator) it).hasNext()) {
      LocalDate localDatePlusDays =
          localDateMinusDays.plusDays(((IntIterator) it).nextInt());
      // Each window runs from local midnight up to, but not including, the next local midnight in
      // zoneId, so a day with a daylight-saving change spans 23 or 25 hours.
      long jMillis =
          localDatePlusDays.atStartOfDay(zoneId).toInstant().toEpochMilli();
      long jMillis2 =
          localDatePlusDays.plusDays(1L).atStartOfDay(zoneId).toInstant().toEpochMilli();
      ArrayList iterableFilter = new ArrayList();
      // Both full lists are scanned again for every day, so the work grows with the number of days
      // times the number of readings.
      Iterator it2 = list.iterator();
      while (it2.hasNext()) {
        Object next = it2.next();
        long timestampMillis = ((PressureReading) next).getTimestampMillis();
        if (jMillis <= timestampMillis && timestampMillis < jMillis2) {
          iterableFilter.add(next);
        }
      }

      ArrayList iterableFilter2 = new ArrayList();
      Iterator it3 = list2.iterator();
      while (it3.hasNext()) {
        Object next2 = it3.next();
        long timestampMillis2 = ((StepReading) next2).getTimestampMillis();
        if (jMillis <= timestampMillis2 && timestampMillis2 < jMillis2) {
          iterableFilter2.add(next2);
        }
      }

      iterableMap.add(INSTANCE.computeDailyAltitude(localDatePlusDays,
          iterableFilter,
          iterableFilter2));
    }

    return iterableMap;
  }

  /** Returns the shared [DailySummarizer], creating it on first use. */
  public DailySummarizer getRepository(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // First check without the lock; the second read inside the lock stops two threads that both
    // saw null from each building a summarizer.
    DailySummarizer dailySummarizer =
        cachedRepository;
    if (dailySummarizer == null) {
      // The lock is the receiver of this call, so calls through the same calculator object
      // serialize here.
      synchronized (this) {
        dailySummarizer = cachedRepository;
        if (dailySummarizer == null) {
          dailySummarizer =
              new DailySummarizer(
                  StepDatabase.Companion
                      .getDatabase(context)
                      .pressureReadingDao(),
                  StepDatabase.Companion
                      .getDatabase(context)
                      .stepReadingDao());
          cachedRepository = dailySummarizer;
        }
      }
    }

    return dailySummarizer;
  }

  /** Provides a cached [DailyDao]. */
  public DailyDao getStepRepository(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    DailyDao stepRepository =
        cachedStepRepository;
    // Same double-checked pattern as getRepository, applied to the DailyDao cache.
    if (stepRepository == null) {
      synchronized (this) {
        stepRepository = cachedStepRepository;
        if (stepRepository == null) {
          stepRepository =
              new DailyDao(
                  StepDatabase.Companion
                      .getDatabase(context)
                      .stepReadingDao());
          cachedStepRepository = stepRepository;
        }
      }
    }

    return stepRepository;
  }
}
