/*
 * Picks one of two summaries by caseIndex: 0 calls StatsUiKt.YearSummary, and any other value
 * calls MonthSection. Both receive the same items, index and labels once invoke supplies the
 * composer.
 */
package app.render2;

import app.stats.ui.StatsUiKt;
import java.util.List;

/** Invokes one of two summary composables, chosen by caseIndex, with the captured arguments. */
public final class ListPairCall implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final int index;
    public final int caseIndex;
    public final List labels;
    public final int changedFlags;

    /**
     * caseIndex comes last here, after changedFlags. Swapping the two ints compiles but picks the
     * wrong branch.
     */
    public ListPairCall(List items, int index, List labels, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.index = index;
        this.labels = labels;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int i = caseIndex;
        H.q_2 composer = (H.q_2) composerObject;
        ((Number) changed).intValue();
        int updateChanged;
        switch (i) {
            case 0:
                updateChanged = H.e_2.U(changedFlags | 1);
                StatsUiKt.YearSummary(items, index, labels, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
            // Any caseIndex other than 0, negatives included, shows MonthSection.
            default:
                updateChanged = H.e_2.U(changedFlags | 1);
                StatsUiKt.MonthSection(items, index, labels, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
        }
    }
}
