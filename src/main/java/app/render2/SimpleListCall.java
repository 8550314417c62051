/*
 * Defers a StatsUiKt.TrendComparison call until invoke supplies the composer. Both switch branches
 * make the same call with the captured list, so caseIndex does not change the result.
 */
package app.render2;

import app.stats.ui.StatsUiKt;
import java.util.List;

/** Invokes the trend comparison composable with the captured arguments. */
public final class SimpleListCall implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final   List items;
    public final  int changedFlags;

    public SimpleListCall(List items, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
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
                // The lowest bit is always set before H.e_2.U; for example, 0 becomes 1.
                updateChanged = H.e_2.U(changedFlags | 1);
                StatsUiKt.TrendComparison(items, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
            default:
                updateChanged = H.e_2.U(changedFlags | 1);
                StatsUiKt.TrendComparison(items, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
        }
    }
}
