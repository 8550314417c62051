package app.steps.daily;

import java.time.LocalDate;
import java.util.Map;

/**
 * q stores the resumed value, sets the top bit of label and re-enters readingsBetween with this
 * object; the date and map fields travel with it.
 */
public final class AltitudeAggregateContinuation extends s2.c_2 {
  public int label;

  public LocalDate endDate;

  public LocalDate startDate;

  public Object result;

  public LocalDate lastDate;

  public Map weekdayMap;

  public Map dailyMap;

  public final DailyDao owner;

  public DailyDao collector;

  public AltitudeAggregateContinuation(DailyDao dailyDao, s2.c_2 continuation) {

    super(continuation);
    this.owner = dailyDao;
  }

  @Override
  public final Object q(Object obj) {

    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.readingsBetween(null, null, this);
  }
}
