/*
 * Defers a call to StepDisplayKt.showWeekBars with a captured ArrayList of weeks, a streak count,
 * a T.l_2 modifier, a trailing float and a change-flag word. invoke passes them on in the same
 * order with the composer it receives.
 */
package app.stats;

import H.q_2;

import java.util.ArrayList;

import kotlin.Unit;

public final class ListSectionContent implements kotlin.jvm.functions.Function2 {
    public final ArrayList $weeks;
    public final int $streak;
    public final T.l_2 $modifier;
    public final float $trailing;
    public final int $$changed;

    public ListSectionContent(ArrayList weeks, int streak, T.l_2 modifier, float trailing, int changed) {
        this.$weeks = weeks;
        this.$streak = streak;
        this.$modifier = modifier;
        this.$trailing = trailing;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) changedObj).getClass();
        // The modifier goes through as captured, and the flag word is derived as H.e_2.U($$changed
        // | 1), as in the other deferred wrappers.
        StepDisplayKt.showWeekBars(this.$weeks, this.$streak, this.$modifier, this.$trailing, composer, H.e_2.U(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
