/*
 * Carries the suspended state of DailyDao.getLatestStepCount between its pause and its resumption.
 */
package app.steps.daily;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DailyDao this$0;

    public StepContinuation(DailyDao dailyDao, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dailyDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so getLatestStepCount reuses this continuation rather
        // than creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getLatestStepCount(this);
    }
}
