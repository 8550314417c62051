/*
 * Defers a call to StepDisplayKt.showProgressRing. The constructor captures a float progress, a
 * long fill colour, an int size and a change-flag word, and invoke passes them on in that order
 * with the composer, then returns Unit.
 */
package app.stats;

import H.q_2;

import kotlin.Unit;

public final class FloatLongContent implements kotlin.jvm.functions.Function2 {
    public final float $progress;
    public final long $fillColor;
    public final int $size;
    public final int $$changed;

    public FloatLongContent(float progress, long fillColor, int size, int changed) {
        this.$progress = progress;
        this.$fillColor = fillColor;
        this.$size = size;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) changedObj).intValue();
        // The captured flags are OR'd with 1 and run through H.e_2.U. The flag argument invoke
        // receives is only unboxed.
        StepDisplayKt.showProgressRing(this.$progress, this.$fillColor, this.$size, composer, H.e_2.U(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
