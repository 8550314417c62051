/*
 * Renders the body of a yearly totals card: the year's step sum, the average over active days and
 * the number of goal days as stat lines, plus an ascent line when ascent is above zero. The
 * constructor takes every value precomputed; date supplies only the year for the first label. The
 * call sequence matches the span card: two nested nodes begun with W(), the stat lines in the
 * inner one, a p(true) after them, then the optional line and a last p(true).
 */
package app.render2;

import kotlin.jvm.internal.Intrinsics;

import E.D1_2;
import E.J_2;
import E.L_2;
import E.M1_2;
import E.N1_2;

import H.e_2;
import H.n0_2;
import H.q_2;

import T.l_2;
import T.m_2;

import androidx.compose.foundation.layout.FillElement;

import app.stats.StepDisplayKt;

import java.time.LocalDate;

import kotlin.Unit;

import r0.h_2;
import r0.n_2;

import s.M_2;
import s.N_2;
import s.r_2;
import s.t_2;
import s.u_2;

import settings.SettingsSectionKt;

import app.stats.ui.StatsUiKt;

import kotlin.jvm.functions.Function3;

public final class YearTotalsCardContent implements Function3 {
    public final int ascent;
    /**
     * Only getYear() is read, so any two dates within the same year give the same label.
     */
    public final LocalDate date;
    public final long totalSteps;
    public final long averageSteps;
    /**
     * Shown as it stands with a d suffix, so 12 becomes "12 d"; no ratio to a day count is drawn
     * here.
     */
    public final int goalDays;

    public YearTotalsCardContent(int ascent, LocalDate date, long totalSteps, long averageSteps, int goalDays) {
        this.ascent = ascent;
        this.date = date;
        this.totalSteps = totalSteps;
        this.averageSteps = averageSteps;
        this.goalDays = goalDays;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        u_2 scope = (u_2) scopeObj;
        q_2 composer = (q_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // Masked with 0x11 the flags must read 16, e.g. 16 passes and 17 fails, before
        // composer.y() is consulted.
        if ((intValue & 0x11) == 16 && composer.y()) {
            composer.M();
        } else {
            T.i_2 modifierCompanion = T.i_2.a;
            l_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(modifierCompanion, 16);
            t_2 measurePolicy = r_2.a(s.j_2.c, T.a_2.r, composer, 0);
            int keyHash = composer.P_3;
            n0_2 composeScopeCurrentCompositionLocalMap = composer.m();
            l_2 companion = m_2.d(composer, paddedModifier);
            r0.j_2.e.getClass();
            n_2 composeFactory = r0.i_2.b;
            // Emit the padded outer layout node
            composer.W();
            if (composer.O) {
                composer.l(composeFactory);
            } else {
                composer.f0();
            }
            h_2 setMeasurePolicy = r0.i_2.e;
            e_2.R(composer, measurePolicy, setMeasurePolicy);
            h_2 setLocalMap = r0.i_2.d;
            e_2.R(composer, composeScopeCurrentCompositionLocalMap, setLocalMap);
            h_2 setKeyHash = r0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                A2.i_2.r(keyHash, composer, keyHash, setKeyHash);
            }
            h_2 setModifier = r0.i_2.c;
            e_2.R(composer, companion, setModifier);
            FillElement fillElementA = androidx.compose.foundation.layout.c_2.a;
            N_2 columnLayoutPolicyMeasurePolicy = M_2.a(s.j_2.g, T.a_2.o, composer, 6);
            int keyHash2 = composer.P_3;
            n0_2 composeScopeCurrentCompositionLocalMap2 = composer.m();
            l_2 companion2 = m_2.d(composer, fillElementA);
            // Emit the full-width node holding the stat lines
            composer.W();
            if (composer.O) {
                composer.l(composeFactory);
            } else {
                composer.f0();
            }
            e_2.R(composer, columnLayoutPolicyMeasurePolicy, setMeasurePolicy);
            e_2.R(composer, composeScopeCurrentCompositionLocalMap2, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash2)) {
                A2.i_2.r(keyHash2, composer, keyHash2, setKeyHash);
            }
            e_2.R(composer, companion2, setModifier);
            // The label is built from the year at call time, and the sum uses formatCompact while
            // the other two counts use formatGrouped.
            StatsUiKt.StatLine("Summe (" + this.date.getYear() + ")", StepDisplayKt.formatCompact(this.totalSteps), composer, 0);
            // averageSteps is computed by the caller; this line only formats it.
            StatsUiKt.StatLine("Ø aktive Tage", StepDisplayKt.formatGrouped(this.averageSteps), composer, 6);
            StatsUiKt.StatLine("Ziel erreicht", this.goalDays + " d", composer, 6);
            composer.p(true);
            // S and the p(false) after the if block bracket the optional ascent line, so the call
            // sequence is the same whether ascent is shown or not.
            composer.S(-576875944);
            // Zero or a negative ascent hides both the spacer and the text.
            if (this.ascent > 0) {
                SettingsSectionKt.Spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 10));
                D1_2.b("↑ Aufstieg gesamt: " + StepDisplayKt.formatGrouped(this.ascent) + " hm", null, ((J_2) composer.k(L_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M1_2) composer.k(N1_2.a)).l, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
