package app.steps.daily;

import java.time.LocalDate;
import java.util.List;

/**
 * Computes one day's DailyAltitude from the two lists passed to h; h uses a fresh instance per
 * call, so calls never share fields.
 */
public final class DailyAltitudeLambda extends s2.i_2 implements z2.f_2 {

  public final LocalDate date;

  public List readings;
  public List stepReadings;

  public DailyAltitudeLambda(LocalDate localDate, q2.d_2 continuation) {
    super(3, continuation);
    this.date = localDate;
  }

  @Override
  public final Object h(Object obj, Object obj2, Object obj3) {

    DailyAltitudeLambda dailyAltitudeLambda =
        new DailyAltitudeLambda(this.date, (q2.d_2) obj3);

    dailyAltitudeLambda.readings = (List) obj;
    dailyAltitudeLambda.stepReadings = (List) obj2;
    return dailyAltitudeLambda.q(m2.n_2.a);
  }

  @Override
  public final Object q(Object obj) {

    j0.c_2.F(obj);
    List list = this.readings;
    List list2 = this.stepReadings;
    return AltitudeCalculator.INSTANCE.computeDailyAltitude(this.date, list, list2);
  }
}
