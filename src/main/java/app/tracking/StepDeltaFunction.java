/*
 * Suspend function used by combine to turn a current step reading and a stored count, either of
 * which may be null, into a non-negative difference.
 */
package app.tracking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class StepDeltaFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Long end;

    public Long start;

    public StepDeltaFunction(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * Builds a fresh instance per call, so the two fields never carry over between invocations;
     * the body never suspends and returns its result directly.
     */
    @Override
    public final Object invoke(Object end, Object start, Object completion) {
        StepDeltaFunction function = new StepDeltaFunction(3, (Continuation) completion);
        function.end = (Long) end;
        function.start = (Long) start;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Long end = this.end;
        Long start = this.start;
        // Stays 0 when either value is null or the reading is not above the stored count: end 500
        // with start 520 gives 0, while end 520 with start 500 gives 20.
        long temp = 0;
        // only a growing counter gives a positive delta
        if (end != null) {
            if (start != null) {
                if (end.longValue() > start.longValue()) {
                    temp = end.longValue() - start.longValue();
                }
            }
        }
        return new Long(temp);
    }
}
