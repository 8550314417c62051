/*
 * Suspend lambda that turns pressure and step reading lists into a list of daily altitudes, taking
 * its day count and end date from its fields and its time zone from the repository.
 */
package app.steps.daily;

import java.time.LocalDate;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * invoke builds a fresh instance per call so concurrent calls never share the readings fields,
 * then runs invokeSuspend at once.
 */
public final class DailyAltitudeSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

  public final LocalDate date;
  /**
   * Passed to buildDailyAltitudes as the number of days, so it must be at least 1 or that call
   * throws IllegalArgumentException.
   */
  public final int zoneOffset;

  /**
   * Read only for its zoneId, which decides where each day begins and ends.
   */
  public final DailySummarizer repository;

  public List readings;
  public List stepReadings;

  public DailyAltitudeSuspendLambda(
      LocalDate localDate, int i, DailySummarizer dailySummarizer, Continuation continuation) {
    super(3, continuation);
    this.date = localDate;
    this.zoneOffset = i;
    this.repository = dailySummarizer;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {

    DailyAltitudeSuspendLambda dailyAltitudeSuspendLambda =
        new DailyAltitudeSuspendLambda(
            this.date,
            this.zoneOffset,
            this.repository,
            (Continuation) obj3);

    dailyAltitudeSuspendLambda.readings = (List) obj;
    dailyAltitudeSuspendLambda.stepReadings = (List) obj2;
    return dailyAltitudeSuspendLambda.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {

    // Rethrows a failed resume result, so a failure is never treated as input lists.
    ResultKt.throwOnFailure(obj);
    List list = this.readings;
    List list2 = this.stepReadings;
    // Day windows are cut at midnight in the repository's zone; the result lists the days oldest
    // first and ends at date.
    return AltitudeCalculator
        .buildDailyAltitudes(this.date, this.zoneOffset, list, this.repository.zoneId, list2);
  }
}
