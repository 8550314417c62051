/*
 * Continuation that keeps StorageFlow.perform's progress and saved locals while perform is
 * suspended; on resume it records the result and calls perform again with itself.
 */
package storage;

import T2.l_2;
import s2.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {

    /**
     * Result delivered by the most recent resumption.
     */
    public Object input;

    public int resultState;

    public Object tempInput;

    public l_2 tempPath;

    public StorageFlow tempStore;

    public Object tempValue;

    public final StorageFlow owner;

    public ActionContinuation(final StorageFlow file, final ContinuationImpl completion) {
        super(completion);
        owner = file;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        input = result;
        // the sign bit tells the suspend method that it is being resumed
        resultState |= Integer.MIN_VALUE;
        return owner.perform(null, this);
    }
}
