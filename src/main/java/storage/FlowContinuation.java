/*
 * Continuation that keeps StorageFlow.read's progress and saved locals while read is suspended,
 * then re-enters read with itself on resume.
 */
package storage;

import s2.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {

    public Object input;

    public int resultState;

    public boolean tempFlag;

    public StorageFlow storage;

    public StorageOwner tempOwner;

    public final StorageFlow owner;

    public FlowContinuation(StorageFlow file, ContinuationImpl completion) {
        super(completion);
        owner = file;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        input = result;
        // the sign bit tells the suspend method that it is being resumed
        resultState |= Integer.MIN_VALUE;
        return owner.read(null, this);
    }
}
