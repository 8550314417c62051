package app.tracking;

import m2.Unit;
import q2.Continuation;
import s2.SuspendLambda;
import z2.Function3;

/**
 * Computes a step delta from two nullable counter readings.
 */
public final class StepDeltaFunction extends SuspendLambda implements Function3 {

    public Long end;

    public Long start;

    public StepDeltaFunction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object end, Object start, Object completion) {
        // Every call builds a fresh instance, so concurrent invocations never share end or start.
        StepDeltaFunction function = new StepDeltaFunction(3, (Continuation) completion);
        function.end = (Long) end;
        function.start = (Long) start;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j0.c_2.F(result);
        Long end = this.end;
        Long start = this.start;
        long temp = 0;
        // only a growing counter gives a positive delta
        if (end != null) {
            if (start != null) {
                // For example, end 1500 and start 1200 give 300. End 1200 and start 1500, or
                // either value null, give 0.
                if (end.longValue() > start.longValue()) {
                    temp = end.longValue() - start.longValue();
                }
            }
        }
        return new Long(temp);
    }
}
