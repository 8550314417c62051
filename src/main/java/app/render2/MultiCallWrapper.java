package app.render2;

import app.legal.LegalDocument;
import app.stats.ui.StatsUiKt;
import com.welbeno.steps.data.ThemeMode;
import app.theme.AppThemeKt;
import java.time.DayOfWeek;
import java.util.Map;

/** Invokes one of several composables, chosen by caseIndex, with the two captured arguments. */
public final class MultiCallWrapper implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    /**
     * The expected types of first and second depend on caseIndex: a Map and a DayOfWeek for 0, a
     * String and a T.l_2 for 5. A mismatch throws ClassCastException only when invoke runs.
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
    public final  Object invoke(Object composerObject, Object changed) {
        int i = caseIndex;
        H.q_2 composer = (H.q_2) composerObject;
        ((Number) changed).intValue();
        int updateChanged;
        switch (i) {
            case 0:
                updateChanged = H.e_2.U(this.changedFlags | 1);
                StatsUiKt.WeekdayAverages((Map) this.first, (DayOfWeek) this.second, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
            case 1:
                updateChanged = H.e_2.U(this.changedFlags | 1);
                P.a_2 content = (P.a_2) this.second;
                StatsUiKt.PaddedContainer((T.l_2) this.first, content, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
            case 2:
                updateChanged = H.e_2.U(this.changedFlags | 1);
                app.screens.LegalScreens.LegalDocumentScreen((LegalDocument) this.first, (T.l_2) this.second, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
            case 3:
                updateChanged = H.e_2.U(this.changedFlags | 1);
                kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) this.first;
                T.l_2 modifier = (T.l_2) this.second;
                // This call takes the flags first and the draw lambda last, unlike the other
                // branches.
                L1.F_2.d(updateChanged, composer, modifier, onDraw);
                return kotlin.Unit.INSTANCE;
            case 4:
                updateChanged = H.e_2.U(this.changedFlags | 1);
                app.overview.LegalOverviewScreen.LegalDocumentCard((LegalDocument) this.first, (kotlin.jvm.functions.Function0) this.second, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
            case 5:
                updateChanged = H.e_2.U(this.changedFlags | 1);
                StatsUiKt.MarkdownText((String) this.first, (T.l_2) this.second, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
            // Reached for caseIndex 6 and for every value outside 0..5, so an unknown index shows
            // the themed scaffold rather than failing.
            default:
                updateChanged = H.e_2.U(this.changedFlags | 1);
                P.a_2 content2 = (P.a_2) this.second;
                AppThemeKt.AppTheme((ThemeMode) this.first, content2, composer, updateChanged);
                return kotlin.Unit.INSTANCE;
        }
    }
}
