package app.steps.daily;

/**
 * q stores the resumed value, sets the top bit of label and re-enters activeHours with this
 * object.
 */
public final class StepsSuspendContinuation extends s2.c_2 {
  public int label;

  public StepExporter repository;

  public final StepExporter owner;

  public Object result;

  public StepsSuspendContinuation(StepExporter stepExporter, s2.c_2 continuation) {

    super(continuation);
    this.owner = stepExporter;
  }

  @Override
  public final Object q(Object obj) {

    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.activeHours(null, this);
  }
}
