/*
 * Picks one of two text views by caseIndex and passes the captured text and label once invoke
 * supplies the composer. Index 0 and index 1 both call StatsUiKt.StatLine, and any other value
 * calls StepDisplayKt.showLabeledValue.
 */
package app.render2;

import app.stats.StepDisplayKt;
import app.stats.ui.StatsUiKt;

/** Invokes one of several text composables, chosen by caseIndex, with the captured strings. */
public final class StringCallWrapper implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final   String text;
    public final  String label;
    public final  int changedFlags;

    /**
     * changedFlags comes first and caseIndex second. Both are ints, so swapping them compiles but
     * changes the branch taken.
     */
    public StringCallWrapper(int changedFlags, int caseIndex, String text, String label) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.label = label;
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
                StatsUiKt.StatLine(text, label, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
            case 1:
                updateChanged = H.e_2.U(changedFlags | 1);
                StatsUiKt.StatLine(text, label, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
            // Any caseIndex other than 0 or 1, negatives included, shows the labeled value.
            default:
                updateChanged = H.e_2.U(changedFlags | 1);
                StepDisplayKt.showLabeledValue(text, label, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
        }
    }
}
