/*
 * Stateless Function2 that creates a g0_2 from a converted string form of the given path; the
 * second argument is null-checked but otherwise unused.
 */
package storage;

import A2.Intrinsics;
import A2.Lambda;
import e1.g0_2;
import z2.Function2;

public final class StorePathFunction extends Lambda implements Function2 {

    public static final StorePathFunction INSTANCE;

    public StorePathFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object path, Object fileSystem) {
        T2.l_2 filePath = (T2.l_2) path;
        T2.f_2 system = (T2.f_2) fileSystem;
        Intrinsics.checkNotNullParameter(filePath, "path");
        Intrinsics.checkNotNullParameter(system, "<anonymous parameter 1>");
        return new g0_2((B1.f_2.k(filePath.f.n(), true)).f.n());
    }

    static {
        // The single shared instance, created when the class loads and assigned to
        // FileStorage.serializer.
        StorePathFunction storePathFunction = new StorePathFunction(2);
        INSTANCE = storePathFunction;
    }
}
