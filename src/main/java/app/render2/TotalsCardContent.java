/*
 * Renders the body of a statistics card for a span of days: three stat lines with the step total,
 * the daily average and the goal days, then optional lines for the best day and the total ascent.
 * All values arrive precomputed through the constructor; only the day count is derived here, from
 * days.size(). Two nested nodes are emitted, each begun with W(). The first p(true) follows the
 * stat lines and the last one ends the method, so the optional lines come after the inner node.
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

import app.steps.daily.DailySteps;

import app.stats.StepDisplayKt;

import java.time.format.DateTimeFormatter;
import java.util.List;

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

public final class TotalsCardContent implements Function3 {
    /**
     * May be null; the best-day line is drawn only when it is non-null and has more than zero
     * steps.
     */
    public final DailySteps bestDay;
    public final String bestDayLabel;
    public final DateTimeFormatter dateFormat;
    /**
     * The ascent line appears only for values above zero, so zero or a negative value hides it
     * together with its spacer.
     */
    public final int ascent;
    public final long totalSteps;
    public final long dailyAverage;
    public final int daysGoalMet;
    /**
     * Only its size is read, as the second number of the goal line.
     */
    public final List days;

    public TotalsCardContent(DailySteps bestDay, String bestDayLabel, DateTimeFormatter dateFormat, int ascent, long totalSteps, long dailyAverage, int daysGoalMet, List days) {
        this.bestDay = bestDay;
        this.bestDayLabel = bestDayLabel;
        this.dateFormat = dateFormat;
        this.ascent = ascent;
        this.totalSteps = totalSteps;
        this.dailyAverage = dailyAverage;
        this.daysGoalMet = daysGoalMet;
        this.days = days;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        u_2 scope = (u_2) scopeObj;
        q_2 composer = (q_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // Same flag test as the other card bodies: masked with 0x11 the flags must read 16 before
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
            // Sum and average are longs computed by the caller and both go through formatGrouped.
            StatsUiKt.StatLine("Summe", StepDisplayKt.formatGrouped(this.totalSteps), composer, 6);
            StatsUiKt.StatLine("Ø pro Tag", StepDisplayKt.formatGrouped(this.dailyAverage), composer, 6);
            int size = this.days.size();
            // Built as met, slash, count; daysGoalMet 4 with seven entries in days gives "4 / 7",
            // and an empty list gives "4 / 0" since nothing is divided.
            StatsUiKt.StatLine("Ziel erreicht", this.daysGoalMet + " / " + size, composer, 6);
            composer.p(true);
            // Each S call here is followed by a p(false) after its if block, so the call sequence
            // keeps the same shape whether or not the optional line is emitted.
            composer.S(1488307136);
            DailySteps dailySteps = this.bestDay;
            // The checks short-circuit, so steps is never read from a null bestDay; a day with
            // zero steps counts as no best day.
            if (dailySteps != null && dailySteps.steps > 0) {
                SettingsSectionKt.Spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 10));
                // Date in dateFormat, a middle dot, the grouped step count and the word Schritte;
                // the next line prefixes it with the trophy, bestDayLabel in brackets and a colon.
                String bestDayText = dailySteps.date.format(this.dateFormat) + " · " + StepDisplayKt.formatGrouped(dailySteps.steps) + " Schritte";
                D1_2.b("🏆 Bester Tag (" + this.bestDayLabel + "): " + bestDayText, null, ((J_2) composer.k(L_2.a)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M1_2) composer.k(N1_2.a)).l, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.S(1488321365);
            // The ascent is an int but is grouped by the same formatGrouped as the step counts,
            // then given the unit hm.
            if (this.ascent > 0) {
                SettingsSectionKt.Spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 6));
                D1_2.b("↑ Aufstieg gesamt: " + StepDisplayKt.formatGrouped(this.ascent) + " hm", null, ((J_2) composer.k(L_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M1_2) composer.k(N1_2.a)).l, composer, 0, 0, 65530);
            }
            composer.p(false);
            // Second p(true) of the method, after the one that follows the stat lines, mirroring
            // the two W() calls.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
