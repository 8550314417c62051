/*
 * Continuation that keeps StorageCollector.collect's progress and saved locals while collect is
 * suspended; resuming stores the result and calls collect again with itself.
 */
package storage;

import T2.h_2;
import T2.n_2;
import s2.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

    /**
     * Result delivered by the most recent resumption.
     */
    public Object input;

    public int resultState;

    public final StorageCollector owner;

    public h_2 tempFirst;

    public h_2 tempSecond;

    public n_2 tempResult;

    public CollectContinuation(StorageCollector file, ContinuationImpl completion) {
        super(completion);
        owner = file;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        input = result;
        // the sign bit tells the suspend method that it is being resumed
        resultState |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
