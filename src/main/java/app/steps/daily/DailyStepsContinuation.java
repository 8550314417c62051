package app.steps.daily;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * invokeSuspend stores the resumed value, sets the top bit of label and re-enters collectSteps with this same
 * object.
 */
public final class DailyStepsContinuation extends ContinuationImpl {
  public int label;

  public Object result;

  public final StepsCollector owner;

  public DailyStepsContinuation(StepsCollector stepsCollector, Continuation continuation) {

    super(continuation);
    this.owner = stepsCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {

    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.collectSteps(null, this);
  }
}
