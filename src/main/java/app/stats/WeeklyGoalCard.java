/*
 * Builds the body of a weekly-goal card. A padded column holds a row with a fixed heading and the
 * percentage. Below the row come a spacer, the goal bar from showWeekGoalBar, another spacer and
 * the "steps / total" line, followed by one of two captions chosen by the remaining count. The
 * captured values are used as given, and nothing is recomputed from one another here.
 */
package app.stats;

import E.D1_2;
import E.r0_2;

import H.n0_2;
import H.q_2;

import T.m_2;

import androidx.compose.foundation.layout.FillElement;

import r0.n_2;

import s.M_2;
import s.N_2;
import s.r_2;
import s.t_2;
import s.u_2;

import z0.D_2;

/**
 * Holds the captured progress for the bar, the step count and total for the text line, the
 * remaining count that picks the caption, and the whole-number percent.
 */
public final class WeeklyGoalCard implements kotlin.jvm.functions.Function3 {
    public final float $progress;
    public final long $steps;
    public final long $total;
    public final long $rem;
    public final int $percent;

    public WeeklyGoalCard(float progress, long steps, long total, long rem, int percent) {
        this.$progress = progress;
        this.$steps = steps;
        this.$total = total;
        this.$rem = rem;
        this.$percent = percent;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        u_2 cardScope = (u_2) scopeObj;
        q_2 composer = (q_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // The same skip rule as the other card applies. For example, changed = 16 with
        // composer.y() true runs only composer.M(), and any value with bit 0x01 set renders the
        // body.
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.M();
        } else {
            T.i_2 modifier = T.i_2.a;
            T.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(modifier, 16);
            t_2 columnPolicy = r_2.a(s.j_2.c, T.a_2.r, composer, 0);
            int keyHash = composer.P_3;
            n0_2 localMap = composer.m();
            T.l_2 materialized = m_2.d(composer, paddedModifier);
            r0.j_2.e.getClass();
            n_2 constructor = r0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            r0.h_2 setMeasurePolicy = r0.i_2.e;
            H.e_2.R(composer, columnPolicy, setMeasurePolicy);
            r0.h_2 setLocalMap = r0.i_2.d;
            H.e_2.R(composer, localMap, setLocalMap);
            r0.h_2 setKeyHash = r0.i_2.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), keyHash)) {
                A2.i_2.r(keyHash, composer, keyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.i_2.c;
            H.e_2.R(composer, materialized, setModifier);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // The row uses s.j_2.g with T.a_2.p and flag 54, unlike the comparison card's row
            // (s.j_2.a, 48), and both its texts use titleWeight.
            N_2 rowPolicy = M_2.a(s.j_2.g, T.a_2.p, composer, 54);
            int rowKeyHash = composer.P_3;
            n0_2 rowLocalMap = composer.m();
            T.l_2 rowMaterialized = m_2.d(composer, fillMaxWidth);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            H.e_2.R(composer, rowPolicy, setMeasurePolicy);
            H.e_2.R(composer, rowLocalMap, setLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), rowKeyHash)) {
                A2.i_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            H.e_2.R(composer, rowMaterialized, setModifier);
            D_2 titleStyle = r0_2.j(composer).i;
            long titleColor = r0_2.i(composer).a;
            D0.l_2 titleWeight = D0.l_2.j;
            D1_2.b("Wochenziel", null, titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614,
                    0, 65498);
            // The percent is appended as-is with " %", so 75 gives "75 %". It is not checked
            // against $progress or $steps.
            String percentText = this.$percent + " %";
            D_2 percentStyle = r0_2.j(composer).i;
            D1_2.b(percentText, null, r0_2.i(composer).f, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, composer, 196608,
                    0, 65498);
            // This p(true) matches the row's W(), so the bar and the texts after it belong to the
            // outer column rather than the row.
            composer.p(true);
            float spacing = 8;
            h2.u_2.p(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
            // The bar gets a literal 0 as its flag word, not a value derived from the incoming
            // changed.
            StepDisplayKt.showWeekGoalBar(this.$progress, composer, 0);
            h2.u_2.p(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing));
            // Both counts go through formatGrouped before being joined, so the output is formatted
            // step count, " / ", formatted total, then the unit word.
            String stepsText = StepDisplayKt.formatGrouped(this.$steps) + " / " + StepDisplayKt.formatGrouped(this.$total) + " Schritte";
            D_2 stepsStyle = r0_2.j(composer).k;
            D1_2.b(stepsText, null, r0_2.i(composer).q, 0L, null, D0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, stepsStyle, composer,
                    196608, 0, 65498);
            long remaining = this.$rem;
            // Only a strictly positive remainder shows the "Noch … bis Sonntag" caption. A
            // remainder of 0 or below shows the goal-reached caption in colour field f. Each
            // branch is bracketed by S() with its own key and a matching p(false).
            if (remaining > 0L) {
                composer.S(1193110186);
                String remainingText = "Noch " + StepDisplayKt.formatGrouped(remaining) + " bis Sonntag";
                D_2 captionStyle = r0_2.j(composer).o;
                D1_2.b(remainingText, null, r0_2.i(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                        0, 0, 65530);
                composer.p(false);
            } else {
                composer.S(1193379142);
                D_2 captionStyle = r0_2.j(composer).o;
                D1_2.b("\ud83c\udfaf Wochenziel erreicht", null, r0_2.i(composer).f, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, captionStyle, composer, 6, 0, 65530);
                composer.p(false);
            }
            // This final p(true) matches the outer column's W(). It must stay after the caption
            // branch so that both captions end up inside the column.
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
