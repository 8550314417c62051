package app.render2;

import app.stats.ui.StatsUiKt;
import app.steps.daily.Insights;
import java.util.List;

/** Invokes one of two composables, chosen by the constructor used, with the captured arguments. */
public final class ListCallWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Set by the constructor: 0 for the overload taking a String title, 1 for the one taking an
     * Insights.
     */
    public final int caseIndex;
    public final List items;
    public final int index;
    public final List labels;
    /**
     * Typed Object so both overloads can share it. The branch in invoke casts it back to the type its
     * constructor took.
     */
    public final Object title;
    public final int changedFlags;

    public ListCallWrapper(List items, int index, List labels, String title, int changedFlags) {
        caseIndex = 0;
        this.items = items;
        this.index = index;
        this.labels = labels;
        this.title = title;
        this.changedFlags = changedFlags;
    }

    public ListCallWrapper(List items, Insights title, int index, List labels, int changedFlags) {
        caseIndex = 1;
        this.items = items;
        this.title = title;
        this.index = index;
        this.labels = labels;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // index is an int captured at construction, so later changes at the caller do not reach
        // this call.
        int i = index;
        H.q_2 composer = (H.q_2) composerObject;
        ((Number) changed).intValue();
        int updateChanged;
        switch (caseIndex) {
            case 0:
                updateChanged = H.e_2.U(changedFlags | 1);
                StatsUiKt.BarChart(items, i, labels, (String) title, composer, updateChanged);
                return kotlin.Unit.INSTANCE;

            default:
                updateChanged = H.e_2.U(changedFlags | 1);
                StatsUiKt.WeekSection(items, (Insights) title, i, labels, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
        }
    }
}
