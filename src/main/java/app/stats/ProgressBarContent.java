/*
 * Defers a call to StepDisplayKt.showWeekGoalBar with a captured float progress. invoke forwards
 * it with the composer and H.e_2.U($$changed | 1).
 */
package app.stats;

import H.q_2;

import kotlin.Unit;

public final class ProgressBarContent implements kotlin.jvm.functions.Function2 {
    public final float $progress;
    public final int $$changed;

    public ProgressBarContent(float progress, int changed) {
        this.$progress = progress;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) changedObj).intValue();
        StepDisplayKt.showWeekGoalBar(this.$progress, composer, H.e_2.U(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
