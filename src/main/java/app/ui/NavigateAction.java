/*
 * Resets two state holders. Kind 0 sets the route value to "main", and any other kind sets it to
 * "overview". Both kinds clear the document value to null. The kind comes from the constructor's
 * third argument.
 */
package app.ui;

import H.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final int kind;
    public final c0_2 routeState;
    public final c0_2 docState;

    public NavigateAction(c0_2 composeValue, c0_2 composeValue2, int i) {
        this.kind = i;
        this.routeState = composeValue;
        this.docState = composeValue2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.routeState.setValue("main");
                this.docState.setValue(null);
                return Unit.INSTANCE;
            default:
                this.routeState.setValue("overview");
                this.docState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
