package app.steps.daily;

/**
 * q stores the resumed value, sets the top bit of label and re-enters readings with this same
 * object.
 */
public final class ReadingsFlowContinuation extends s2.c_2 {
  public int label;

  public Object result;

  public final DailyDao collector;

  public ReadingsFlowContinuation(DailyDao stepRepository, s2.c_2 continuation) {

    super(continuation);
    this.collector = stepRepository;
  }

  @Override
  public final Object q(Object obj) {

    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.collector.readings(null, this);
  }
}
