package app.steps.daily;

import java.time.LocalDate;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/**
 * invokeSuspend stores the resumed value, sets the top bit of label and re-enters exportJson on owner2; the
 * field named owner is separate saved state, not the call target.
 */
public final class SummaryContinuation extends ContinuationImpl {
  public Ref.ObjectRef state;

  public Object first;

  public DailyAltitude summary;

  public LocalDate date;

  public int index;

  public int label;

  public final StepExporter owner2;

  public long endMillis;

  public Object last;

  public List readings;

  public long startMillis;

  public Object owner;

  public Object result;

  public StringBuilder builder;

  public StepExporter repository;

  public StringBuilder textBuilder;

  public SummaryContinuation(StepExporter stepExporter, ContinuationImpl continuation) {

    super(continuation);
    this.owner2 = stepExporter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {

    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner2.exportJson(0, null, this);
  }
}
