/*
 * A three-argument suspend lambda for a fixed date: invoke takes the pressure readings, the step
 * readings and a continuation, and returns that date's DailyAltitude without suspending.
 */
package app.steps.daily;

import java.time.LocalDate;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class DailyAltitudeLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

  public final LocalDate date;

  public List readings;
  public List stepReadings;

  public DailyAltitudeLambda(LocalDate localDate, Continuation continuation) {
    super(3, continuation);
    this.date = localDate;
  }

  /**
   * Each call builds a new instance holding the passed lists, so calls running at the same time
   * never share the readings fields; arguments that are not Lists throw ClassCastException.
   */
  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {

    DailyAltitudeLambda dailyAltitudeLambda =
        new DailyAltitudeLambda(this.date, (Continuation) obj3);

    dailyAltitudeLambda.readings = (List) obj;
    dailyAltitudeLambda.stepReadings = (List) obj2;
    return dailyAltitudeLambda.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {

    // If the coroutine is resumed with a failed result, this rethrows that exception before any
    // computation.
    ResultKt.throwOnFailure(obj);
    List list = this.readings;
    List list2 = this.stepReadings;
    return AltitudeCalculator.INSTANCE.computeDailyAltitude(this.date, list, list2);
  }
}
