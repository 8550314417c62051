/*
 * Continuation that keeps StorageOwner.load's progress and saved locals while it is suspended, and
 * re-enters load on resume.
 */
package storage;

import T2.p_2;
import s2.ContinuationImpl;

public final class ContinuationForProducePath extends ContinuationImpl {

    public Object input;

    public int resultState;

    public p_2 tempPath;

    public StorageOwner tempStore;

    public final StorageOwner owner;

    public ContinuationForProducePath(final StorageOwner file, final ContinuationImpl completion) {
        super(completion);
        owner = file;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        input = result;
        // the sign bit tells the suspend method that it is being resumed
        resultState |= Integer.MIN_VALUE;
        // load is static, so the owner is passed in explicitly along with this continuation.
        return StorageOwner.load(owner, this);
    }
}
