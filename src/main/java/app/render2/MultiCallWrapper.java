package app.render2;

import app.accuracy.AccuracySection;
import app.legal.LegalDocument;
import app.stats.ui.StatsUiKt;
import app.steps.daily.AccuracyMode;
import java.time.DayOfWeek;
import java.util.Map;

/** Invokes one of several composables, chosen by caseIndex, with the two captured arguments. */
public final class MultiCallWrapper implements z2.e_2 {
    public final int caseIndex;
    /**
     * The expected types of first and second depend on caseIndex: a Map and a DayOfWeek for 0, a
     * String and a T.l_2 for 5. A mismatch throws ClassCastException only when j runs.
     */
    public final Object first;
    public final Object second;
    public final int changedFlags;

    public MultiCallWrapper(int changedFlags, int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final  Object j(Object composerObject, Object changed) {
        int i = caseIndex;
        H.q_2 composer = (H.q_2) composerObject;
        ((Number) changed).intValue();
        int updateChanged;
        switch (i) {
            case 0:
                updateChanged = H.e_2.U(this.changedFlags | 1);
                StatsUiKt.WeekdayAverages((Map) this.first, (DayOfWeek) this.second, composer, updateChanged);
                return m2.n_2.a;
            case 1:
                updateChanged = H.e_2.U(this.changedFlags | 1);
                P.a_2 content = (P.a_2) this.second;
                StatsUiKt.PaddedContainer((T.l_2) this.first, content, composer, updateChanged);
                return m2.n_2.a;
            case 2:
                updateChanged = H.e_2.U(this.changedFlags | 1);
                C2.a_2.d((LegalDocument) this.first, (T.l_2) this.second, composer, updateChanged);
                return m2.n_2.a;
            case 3:
                updateChanged = H.e_2.U(this.changedFlags | 1);
                z2.c_2 onDraw = (z2.c_2) this.first;
                T.l_2 modifier = (T.l_2) this.second;
                // This call takes the flags first and the draw lambda last, unlike the other
                // branches.
                L1.F_2.d(updateChanged, composer, modifier, onDraw);
                return m2.n_2.a;
            case 4:
                updateChanged = H.e_2.U(this.changedFlags | 1);
                L1.F_2.a((LegalDocument) this.first, (z2.a_2) this.second, composer, updateChanged);
                return m2.n_2.a;
            case 5:
                updateChanged = H.e_2.U(this.changedFlags | 1);
                StatsUiKt.MarkdownText((String) this.first, (T.l_2) this.second, composer, updateChanged);
                return m2.n_2.a;
            // Reached for caseIndex 6 and for every value outside 0..5, so an unknown index shows
            // the accuracy section rather than failing.
            default:
                updateChanged = H.e_2.U(this.changedFlags | 1);
                P.a_2 content2 = (P.a_2) this.second;
                AccuracySection.show((AccuracyMode) this.first, content2, composer, updateChanged);
                return m2.n_2.a;
        }
    }
}
