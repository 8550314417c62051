/*
 * Defers a call to StepDisplayKt.showTrendDelta with a captured colour and list of entries. invoke
 * switches on the variant stored in $$default, but cases 0, 1 and the default all issue the same
 * call with flags from H.e_2.U($$changed | 1).
 */
package app.stats;

import H.q_2;

import java.util.List;

import kotlin.Unit;

public final class ListHeaderContent implements kotlin.jvm.functions.Function2 {
    public final int $$default;
    public final long $color;
    public final List $entries;
    public final int $$changed;

    /**
     * The fourth parameter, variant, is stored in $$default, not in a field named after it. The
     * colour and the list come first.
     */
    public ListHeaderContent(long color, List entries, int changed, int variant) {
        this.$$default = variant;
        this.$color = color;
        this.$entries = entries;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.$$default;
        q_2 composer = (q_2) composerObj;
        ((Integer) changedObj).intValue();
        // All three branches pass the same colour, list and computed flags. A variant of 0, 1 or
        // any other value gives the same output.
        switch (variant) {
            case 0:
                int changedFlags = H.e_2.U(this.$$changed | 1);
                StepDisplayKt.showTrendDelta(this.$color, this.$entries, composer, changedFlags);
                break;
            case 1:
                int changedFlags2 = H.e_2.U(this.$$changed | 1);
                StepDisplayKt.showTrendDelta(this.$color, this.$entries, composer, changedFlags2);
                break;
            default:
                int changedFlags3 = H.e_2.U(this.$$changed | 1);
                StepDisplayKt.showTrendDelta(this.$color, this.$entries, composer, changedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
