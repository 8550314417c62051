/*
 * Holds the suspended state of DailyStepGrouper.emit so the call can resume where it paused.
 */
package app.steps.daily;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PressureContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DailyStepGrouper this$0;

    public PressureContinuation2(DailyStepGrouper dailyStepGrouper, Continuation continuation) {
        super(continuation);
        this.this$0 = dailyStepGrouper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, so emit reuses this continuation instead of
        // creating another.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
