package app.steps.daily;

import java.time.LocalDate;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * invokeSuspend stores the resumed value, sets the top bit of label and re-enters dailySummaries with this
 * object; the other fields travel with it.
 */
public final class PressureContinuation extends ContinuationImpl {
  public int index;

  public Object result;

  public DailySummarizer repository;

  public LocalDate date;

  public List readings;

  public long startMillis;

  public long endMillis;

  public final DailySummarizer owner;

  public int label;

  public PressureContinuation(DailySummarizer dailySummarizer, ContinuationImpl continuation) {

    super(continuation);
    this.owner = dailySummarizer;
  }

  @Override
  public final Object invokeSuspend(Object obj) {

    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.dailySummaries(0, null, this);
  }
}
