package app.steps.daily;

import java.time.LocalDate;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * invokeSuspend stores the resumed value, sets the top bit of label and re-enters readingsBetween with this
 * object; the date and map fields travel with it.
 */
public final class AltitudeAggregateContinuation extends ContinuationImpl {
  public int label;

  public LocalDate endDate;

  public LocalDate startDate;

  public Object result;

  public LocalDate lastDate;

  public Map weekdayMap;

  public Map dailyMap;

  public final DailyDao owner;

  public DailyDao collector;

  public AltitudeAggregateContinuation(DailyDao dailyDao, ContinuationImpl continuation) {

    super(continuation);
    this.owner = dailyDao;
  }

  @Override
  public final Object invokeSuspend(Object obj) {

    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.stepsPerDay(null, null, this);
  }
}
