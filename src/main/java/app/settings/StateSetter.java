package app.settings;

import H.c0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both indices behave identically: they store the non-null ExportStatus into the captured state.
 */
public final class StateSetter implements Function1 {
    public final int index;
    public final c0_2 $state$delegate;

    public StateSetter(c0_2 $state$delegate, int index) {
        this.index = index;
        this.$state$delegate = $state$delegate;
    }

    @Override
    public final Object invoke(Object it) {
        // The cast runs first. A null value passes the cast and then throws in the null check,
        // while a non-ExportStatus value throws ClassCastException.
        ExportStatus it2 = (ExportStatus) it;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(it2, "it");
                this.$state$delegate.setValue(it2);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(it2, "it");
                this.$state$delegate.setValue(it2);
                return Unit.INSTANCE;
        }
    }
}
