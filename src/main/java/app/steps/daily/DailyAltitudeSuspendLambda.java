package app.steps.daily;

import java.time.LocalDate;
import java.util.List;

/**
 * h builds a fresh instance per call so concurrent calls never share the readings fields, then
 * runs q at once.
 */
public final class DailyAltitudeSuspendLambda extends s2.i_2 implements z2.f_2 {

  public final LocalDate date;
  public final int zoneOffset;

  public final DailySummarizer repository;

  public List readings;
  public List stepReadings;

  public DailyAltitudeSuspendLambda(
      LocalDate localDate, int i, DailySummarizer dailySummarizer, q2.d_2 continuation) {
    super(3, continuation);
    this.date = localDate;
    this.zoneOffset = i;
    this.repository = dailySummarizer;
  }

  @Override
  public final Object h(Object obj, Object obj2, Object obj3) {

    DailyAltitudeSuspendLambda dailyAltitudeSuspendLambda =
        new DailyAltitudeSuspendLambda(
            this.date,
            this.zoneOffset,
            this.repository,
            (q2.d_2) obj3);

    dailyAltitudeSuspendLambda.readings = (List) obj;
    dailyAltitudeSuspendLambda.stepReadings = (List) obj2;
    return dailyAltitudeSuspendLambda.q(m2.n_2.a);
  }

  @Override
  public final Object q(Object obj) {

    j0.c_2.F(obj);
    List list = this.readings;
    List list2 = this.stepReadings;
    // zoneOffset is passed as the day count, so it must be at least 1 or buildDailyAltitudes
    // throws.
    return AltitudeCalculator
        .buildDailyAltitudes(this.date, this.zoneOffset, list, this.repository.zoneId, list2);
  }
}
