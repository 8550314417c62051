/*
 * Creates a StorageFlow for one file and keeps a process-wide registry so that no two live stores
 * share a path. StoragePathSupplier type 0 computes the absolute path lazily, once. A type 1
 * supplier is handed to each store and removes the path from the registry; until it runs, another
 * call to a() for the same path throws.
 */
package storage;

import A2.Intrinsics;
import e1.g0_2;
import e1.i0_2;
import e1.j0_2;
import app.settings.u_2;
import java.util.LinkedHashSet;
import m2.Lazy;
import z2.Function2;

public final class FileStorage implements i0_2 {

    /**
     * Shared by all instances and only touched while holding storageLock.
     */
    public static final LinkedHashSet activePaths;

    public static final B1.f_2 storageLock;

    public final Lazy absolutePath;

    public final T2.i_2 fileSystem;

    public final D.a_2 producePath;

    public final Function2 serializer;

    static {
        B1.f_2 lock = new B1.f_2(29);

        storageLock = lock;
        activePaths = new LinkedHashSet();
    }

    public FileStorage(T2.i_2 system, D.a_2 callback) {
        super();
        StorePathFunction storePathFunction = StorePathFunction.INSTANCE;

        Intrinsics.checkNotNullParameter(system, "fileSystem");
        serializer = storePathFunction;
        fileSystem = system;
        producePath = callback;
        // Lazy, so producePath is called only when the path is first needed, not at construction.
        absolutePath = u_2.C(new StoragePathSupplier(this, 0));
    }

    @Override
    public final j0_2 a() {
        String path = ((T2.l_2) absolutePath.getValue()).f.n();
        synchronized (FileStorage.storageLock) {
            // A path that is already registered means another store is still active on it, so
            // creation fails before anything is built.
            if (FileStorage.activePaths.contains(path)) {
                throw new IllegalStateException((("There are multiple DataStores active for the same file: " + path + ". You should " + "either maintain your DataStore as a singleton or confirm that there is " + "no two DataStore's active on the same file (by confirming that the scope " + "is cancelled).").toString()));
            } else {
                FileStorage.activePaths.add(path);
            }
        }
        return new StorageFlow(fileSystem, (T2.l_2) this.absolutePath.getValue(), (g0_2) serializer.invoke((T2.l_2) this.absolutePath.getValue(), fileSystem), new StoragePathSupplier(this, 1));
    }
}
