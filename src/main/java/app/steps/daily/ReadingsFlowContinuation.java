package app.steps.daily;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * invokeSuspend stores the resumed value, sets the top bit of label and re-enters readings with this same
 * object.
 */
public final class ReadingsFlowContinuation extends ContinuationImpl {
  public int label;

  public Object result;

  public final DailyDao collector;

  public ReadingsFlowContinuation(DailyDao stepRepository, ContinuationImpl continuation) {

    super(continuation);
    this.collector = stepRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {

    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.collector.insertReading(null, this);
  }
}
