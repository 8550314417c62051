/*
 * Serves as a pager page callback: it maps the page index to a MainTab and composes that tab's
 * screen from the captured uiState. Each screen is composed inside its own replaceable group. Of
 * the four arguments, only the index and the composer are used.
 */
package app.ui;

import app.stats.StepDisplayKt;
import app.stats.ui.StatsUiKt;
import app.tracking.MainTab;
import app.tracking.MainUiState;

import runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

public final class PageContent implements Function4 {

    public final MainUiState uiState;

    public PageContent(MainUiState uiState) {
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object p1, Object index, Object p3, Object p4) {
        // The index selects an entry of MainTab.entries, and that entry's ordinal chooses the
        // branch; an index beyond the list throws from get.
        int i = ((MainTab) MainTab.entries.get(((Number) index).intValue())).ordinal();
        // Ordinal 0 shows daily stats, 1 the overview, 2 the history and 3 the trends.
        if (i == 0) {
            ((Composer) p3).startReplaceableGroup(-1733107922);
            StepDisplayKt.showDailyStats(this.uiState, null, (H.q_2) p3, 0);
            ((Composer) p3).endReplaceableGroup(false);
        } else if (i != 1) {
            if (i != 2) {
                // Any other ordinal opens and closes an empty group, keeping start and end paired,
                // and then throws NoWhenBranchMatchedException.
                if (i != 3) {
                    ((Composer) p3).startReplaceableGroup(-1733109704);
                    ((Composer) p3).endReplaceableGroup(false);
                    throw new NoWhenBranchMatchedException();
                }
                ((Composer) p3).startReplaceableGroup(-1733101875);
                StatsUiKt.StatsTrends(this.uiState, null, (Composer) p3, 0);
                ((Composer) p3).endReplaceableGroup(false);
            } else {
                ((Composer) p3).startReplaceableGroup(-1733103890);
                StatsUiKt.StatsHistory(this.uiState, null, (Composer) p3, 0);
                ((Composer) p3).endReplaceableGroup(false);
            }
        } else {
            ((Composer) p3).startReplaceableGroup(-1733105907);
            StatsUiKt.StatsOverview(this.uiState, null, (Composer) p3, 0);
            ((Composer) p3).endReplaceableGroup(false);
        }
        return Unit.INSTANCE;
    }
}
