/*
 * Zero-argument callback that writes a fixed boolean into a shared state each time it runs;
 * TopBarTitleSlot uses kind 1, so its button sets the state to true.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.ComposeValue;

/**
 * Sets the captured boolean state to false (kind 0) or true (any other kind).
 */
public final class SetBooleanAction implements Function0 {
    public final int kind;
    public final ComposeValue flag;

    /**
     * Repeated calls write the same value again; the action never toggles.
     */
    public SetBooleanAction(ComposeValue flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                break;
            default:
                this.flag.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
