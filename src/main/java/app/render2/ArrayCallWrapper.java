package app.render2;

import app.stats.ui.StatsUiKt;
import app.steps.daily.Insights;
import java.util.ArrayList;

/** Invokes one of several composables, chosen by caseIndex, with the captured arguments. */
public final class ArrayCallWrapper implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final Object items;
    public final int changedFlags;

    public ArrayCallWrapper(int changedFlags, int caseIndex, Object items) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    /**
     * items is cast per branch: caseIndex 0 and 1 need an ArrayList, and any other value needs an
     * Insights. A mismatch throws ClassCastException when invoke runs, not at construction.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int i = this.caseIndex;
        H.q_2 composer = (H.q_2) composerObject;
        ((Number) changed).intValue();
        int updateChanged;
        switch (i) {
            case 0:
                updateChanged = H.e_2.U(this.changedFlags | 1);
                // Cases 0 and 1 make the same RecordsCard call.
                StatsUiKt.RecordsCard((ArrayList) this.items, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
            case 1:
                updateChanged = H.e_2.U(this.changedFlags | 1);
                StatsUiKt.RecordsCard((ArrayList) this.items, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
            default:
                updateChanged = H.e_2.U(this.changedFlags | 1);
                StatsUiKt.WeekTotalLabel((Insights) this.items, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
        }
    }
}
