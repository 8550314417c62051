package app.steps.daily;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * invokeSuspend stores the resumed value, sets the top bit of label and re-enters activeHours with this
 * object.
 */
public final class StepsSuspendContinuation extends ContinuationImpl {
  public int label;

  public StepExporter repository;

  public final StepExporter owner;

  public Object result;

  public StepsSuspendContinuation(StepExporter stepExporter, ContinuationImpl continuation) {

    super(continuation);
    this.owner = stepExporter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {

    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.activeHours(null, this);
  }
}
