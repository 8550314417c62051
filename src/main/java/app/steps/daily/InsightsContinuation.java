package app.steps.daily;

import java.time.LocalDate;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * invokeSuspend stores the resumed value, sets the top bit of label and re-enters dailyCsv with this object;
 * the other fields travel with it.
 */
public final class InsightsContinuation extends ContinuationImpl {
  public int index;

  public Object result;

  public StepExporter repository;

  public long total;

  public final StepExporter owner;

  public Map weekdayMap;

  public LocalDate date;

  public Map dailyMap;

  public StringBuilder builder;

  public LocalDate endDate;

  public int label;

  public InsightsContinuation(StepExporter stepExporter, ContinuationImpl continuation) {

    super(continuation);
    this.owner = stepExporter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {

    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.dailyCsv(0, null, this);
  }
}
