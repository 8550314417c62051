/*
 * Picks one of two bar charts by caseIndex: 0 calls StatsUiKt.WeekDayBars, and any other value
 * calls MonthBars. Both get the same list and index, and the call waits until invoke supplies the
 * composer.
 */
package app.render2;

import app.stats.ui.StatsUiKt;
import java.util.List;

/** Invokes one of two bar composables, chosen by caseIndex, with the captured arguments. */
public final class ListCall implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final   List items;
    public final   int index;
    public final   int changedFlags;

    public ListCall(List items, int index, int changedFlags, int caseIndex) {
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
                updateChanged = H.e_2.U(changedFlags | 1);
                StatsUiKt.WeekDayBars(items, index, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
            // Negative and out-of-range values land here too, so any caseIndex other than 0 draws
            // month bars.
            default:
                updateChanged = H.e_2.U(changedFlags | 1);
                StatsUiKt.MonthBars(items, index, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
        }
    }
}
