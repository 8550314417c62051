/*
 * Defers a call to StepDisplayKt.showElevation. The constructor captures floors, meters and a
 * change-flag word, and invoke replays them with the composer it is given, then returns Unit.
 */
package app.stats;

import H.q_2;

import kotlin.Unit;

public final class CounterContent implements kotlin.jvm.functions.Function2 {
    public final int $floors;
    public final int $meters;
    public final int $$changed;

    public CounterContent(int floors, int meters, int changed) {
        this.$floors = floors;
        this.$meters = meters;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) changedObj).intValue();
        // The captured $$changed is OR'd with 1 and passed through H.e_2.U before it reaches
        // showElevation.
        StepDisplayKt.showElevation(this.$floors, this.$meters, composer, H.e_2.U(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
