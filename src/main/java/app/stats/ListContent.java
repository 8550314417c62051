/*
 * Defers a call to StepDisplayKt.showWeekTotal with a captured total, a list of days, a goal and a
 * change-flag word. invoke switches on $selIndex, but every branch makes the same call with the
 * same arguments, so the result does not depend on the index.
 */
package app.stats;

import H.q_2;

import java.util.List;

import kotlin.Unit;

public final class ListContent implements kotlin.jvm.functions.Function2 {
    public final int $selIndex;
    public final long $total;
    public final List $days;
    public final int $goal;
    public final int $$changed;

    /**
     * selIndex is the last constructor parameter but the first field assigned. Callers must pass
     * it after the flag word, not first.
     */
    public ListContent(long total, List days, int goal, int changed, int selIndex) {
        this.$selIndex = selIndex;
        this.$total = total;
        this.$days = days;
        this.$goal = goal;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Case 0 and the default case are line-for-line the same. Each casts the composer, ORs
        // $$changed with 1 through H.e_2.U and returns Unit.
        switch (this.$selIndex) {
            case 0:
                {
                    q_2 composer = (q_2) composerObj;
                    ((Integer) changedObj).intValue();
                    int changedFlags = H.e_2.U(this.$$changed | 1);
                    StepDisplayKt.showWeekTotal(this.$total, this.$days, this.$goal, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    q_2 composer = (q_2) composerObj;
                    ((Integer) changedObj).intValue();
                    int changedFlags = H.e_2.U(this.$$changed | 1);
                    StepDisplayKt.showWeekTotal(this.$total, this.$days, this.$goal, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
