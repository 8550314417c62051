/*
 * Picks one of two headings by caseIndex: 0 calls StatsUiKt.SectionTitle, and any other value
 * calls SettingsHeader.show. Both get the same text once invoke supplies the composer.
 */
package app.render2;

import app.settings.SettingsHeader;
import app.stats.ui.StatsUiKt;

/** Invokes one of two title composables, chosen by caseIndex, with the captured text. */
public final class StringIntCall implements kotlin.jvm.functions.Function2 {
    public final   String text;
    public final int caseIndex;
    public final int changedFlags;

    /**
     * caseIndex comes last, after changedFlags; swapping the two ints compiles but picks the wrong
     * heading.
     */
    public StringIntCall(String text, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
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
                StatsUiKt.SectionTitle(text, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
            default:
                // The lowest bit is always set; for example, 2 becomes 3.
                updateChanged = H.e_2.U(changedFlags | 1);
                SettingsHeader.show(text, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
        }
    }
}
