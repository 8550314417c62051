package app.steps.daily;

/**
 * q stores the resumed value, sets the top bit of label and re-enters collectSteps with this same
 * object.
 */
public final class YearlyContinuation extends s2.c_2 {
  public int label;

  public Object result;

  public final StepsCollector owner;

  public YearlyContinuation(StepsCollector stepsCollector, q2.d_2 continuation) {

    super(continuation);
    this.owner = stepsCollector;
  }

  @Override
  public final Object q(Object obj) {

    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.collectSteps(null, this);
  }
}
