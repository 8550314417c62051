/*
 * Picks one of four screens by caseIndex and calls it with the captured MainUiState, modifier and
 * flags once invoke supplies the composer. Index 0 calls StatsOverview, 1 calls StatsHistory, 2
 * calls StatsTrends, and any other value calls StepDisplayKt.showDailyStats. Every branch passes
 * the same three captured values.
 */
package app.render2;

import app.stats.StepDisplayKt;
import app.stats.ui.StatsUiKt;
import app.tracking.MainUiState;

/** Invokes one of several composables, chosen by caseIndex, with the captured arguments. */
public final class ComposableCall implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final  MainUiState content;
    public final  T.l_2 modifier;
    public final  int changedFlags;

    public ComposableCall(MainUiState content, T.l_2 modifier, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final  Object invoke(Object composerObject, Object changed) {
        int i =  this.caseIndex;
        H.q_2 composer = (H.q_2) composerObject;
        ((Number) changed).intValue();
        int updatedFlags;
        switch (i) {
            case 0:
                // Each branch sets the lowest bit of changedFlags before H.e_2.U; a changedFlags
                // of 0 is passed on as 1.
                updatedFlags = H.e_2.U(this.changedFlags | 1);
                StatsUiKt.StatsOverview(this.content, this.modifier, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                updatedFlags = H.e_2.U(this.changedFlags | 1);
                StatsUiKt.StatsHistory(this.content, this.modifier, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            case 2:
                updatedFlags = H.e_2.U(this.changedFlags | 1);
                StatsUiKt.StatsTrends(this.content, this.modifier, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            // Any caseIndex outside 0..2, negatives included, reaches showDailyStats instead of
            // failing.
            default:
                updatedFlags = H.e_2.U(this.changedFlags | 1);
                StepDisplayKt.showDailyStats(this.content, this.modifier, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
