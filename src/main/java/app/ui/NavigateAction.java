package app.ui;

import H.c0_2;

public final class NavigateAction implements z2.a_2 {
    public final int kind;
    public final c0_2 routeState;
    public final c0_2 docState;

    /**
     * Arguments come in the order route state, document state, then kind.
     */
    public NavigateAction(c0_2 composeValue, c0_2 composeValue2, int i) {
        this.kind = i;
        this.routeState = composeValue;
        this.docState = composeValue2;
    }

    @Override
    public final Object c() {
        // Kind 0 returns to "main" and every other kind to "overview". Both clear the selected
        // document.
        switch (kind) {
            case 0:
                this.routeState.setValue("main");
                this.docState.setValue(null);
                return m2.n_2.a;
            default:
                this.routeState.setValue("overview");
                this.docState.setValue(null);
                return m2.n_2.a;
        }
    }
}
