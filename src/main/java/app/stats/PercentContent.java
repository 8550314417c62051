/*
 * Defers a call to StepDisplayKt.showDistance. The constructor captures a double meters value, an
 * int step count and a flag word, and invoke passes them on with the composer it receives.
 */
package app.stats;

import H.q_2;

import kotlin.Unit;

public final class PercentContent implements kotlin.jvm.functions.Function2 {
    public final double $meters;
    public final int $steps;
    public final int $$changed;

    public PercentContent(double meters, int steps, int changed) {
        this.$meters = meters;
        this.$steps = steps;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) changedObj).intValue();
        // The flags passed on are H.e_2.U of the captured $$changed with bit 1 set.
        StepDisplayKt.showDistance(this.$meters, this.$steps, composer, H.e_2.U(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
