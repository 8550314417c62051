/*
 * The constructor chosen fixes kind and the type of routeState: a c0_2 for kind 0 and a
 * MainActivity for kind 1, and invoke casts it back on that basis. Kind 0 writes the document's
 * name into selectedState and then sets the route value to "detail". The other kind writes the
 * Boolean into selectedState.
 */
package app.ui;

import H.c0_2;

import com.welbeno.steps.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles one value according to kind: 0 selects a legal document, and 1 stores the permission result.
 */
public final class DocumentSelectedHandler implements Function1 {
    public final int kind;
    public final c0_2 selectedState;
    public final Object routeState;

    public DocumentSelectedHandler(c0_2 composeValue, c0_2 composeValue2) {
        this.kind = 0;
        this.selectedState = composeValue;
        this.routeState = composeValue2;
    }

    public DocumentSelectedHandler(MainActivity mainActivity, c0_2 composeValue) {
        this.kind = 1;
        this.routeState = mainActivity;
        this.selectedState = composeValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                app.legal.LegalDocument legalDocument = (app.legal.LegalDocument) obj;
                // A null doc passes the cast but fails this check, which reports the parameter
                // name "doc".
                Intrinsics.checkNotNullParameter(legalDocument, "doc");
                this.selectedState.setValue(legalDocument.name());
                ((c0_2) this.routeState).setValue("detail");
                return Unit.INSTANCE;
            default:
                // obj must be a non-null Boolean; anything else fails at the cast or at unboxing.
                boolean enabled = ((Boolean) obj).booleanValue();
                this.selectedState.setValue(Boolean.valueOf(enabled));
                // Only a grant triggers onEnabled. A refusal just updates the stored flag.
                if (enabled) {
                    ((MainActivity) this.routeState).getViewModel().onEnabled();
                }
                return Unit.INSTANCE;
        }
    }
}
