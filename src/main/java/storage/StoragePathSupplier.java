/*
 * One lambda class with two behaviours chosen by type. Type 0 asks the owning FileStorage's
 * producePath for a path, rejects one that is not absolute and returns a converted path. Any other
 * value unregisters the file's path and returns Unit.
 */
package storage;

import A2.Lambda;
import m2.Unit;
import z2.Function0;

public final class StoragePathSupplier extends Lambda implements Function0 {

    public final int type;

    public final FileStorage file;

    public StoragePathSupplier(FileStorage file, int type) {
        super(0);
        this.type = type;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                T2.l_2 absolutePath = (T2.l_2) file.producePath.invoke();
                // A result of -1 is treated as not absolute, as the error message states.
                if (U2.b_2.a(absolutePath) == -1) {
                    throw new IllegalStateException((("OkioStorage requires absolute paths, but " + "did not get an absolute path from producePath = " + file.producePath + ", instead got " + absolutePath).toString()));
                }
                return B1.f_2.k(absolutePath.f.n(), true);
            }

            default: {
                // Uses the same lock as FileStorage.a, so registering and unregistering a path
                // cannot interleave.
                synchronized (FileStorage.storageLock) {
                    FileStorage.activePaths.remove(((T2.l_2) file.absolutePath.getValue()).f.n());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
