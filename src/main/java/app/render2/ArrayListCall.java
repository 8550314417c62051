/*
 * Defers a StatsUiKt.MonthlyOverview call until invoke supplies the composer. The list, index and
 * flags are fixed at construction. Both switch branches make the same call, so caseIndex has no
 * effect on what is drawn.
 */
package app.render2;

import app.stats.ui.StatsUiKt;
import java.util.ArrayList;

/** Invokes the monthly overview composable with the captured arguments. */
public final class ArrayListCall implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final ArrayList items;
    public final  int index;
    public final  int changedFlags;

    public ArrayListCall(ArrayList items, int index, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final  Object invoke(Object composerObject, Object changed) {
        int i = caseIndex;
        H.q_2 composer = (H.q_2) composerObject;
        ((Number) changed).intValue();
        int updateChanged;
        switch (i) {
            case 0:
                // The lowest bit is always set before the value goes to H.e_2.U; for example, 6
                // becomes 7.
                updateChanged = H.e_2.U(this.changedFlags | 1);
                StatsUiKt.MonthlyOverview(this.items, this.index, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
            default:
                updateChanged = H.e_2.U(this.changedFlags | 1);
                StatsUiKt.MonthlyOverview(this.items, this.index, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
        }
    }
}
