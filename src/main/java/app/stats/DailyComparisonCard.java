/*
 * Builds the body of a card that compares today with yesterday. invoke either skips the body or
 * runs three setup sequences, for an outer column, a row and an inner column, each ended by one of
 * the three p(true) calls at the end. The row holds the captured title. The inner column holds the
 * subtitle and a line with yesterday's grouped step count. Typography and colours are read from
 * the composer through N1_2.a and L_2.a.
 */
package app.stats;

import E.D1_2;
import E.J_2;
import E.L_2;
import E.M1_2;
import E.N1_2;

import H.a1_2;
import H.n0_2;
import H.q_2;

import T.m_2;

import app.steps.daily.DailySteps;

import androidx.compose.foundation.layout.FillElement;

import r0.n_2;

import s.M_2;
import s.N_2;
import s.r_2;
import s.t_2;
import s.u_2;

import z0.D_2;

/**
 * Captures the title, its colour, the subtitle and yesterday's DailySteps so that invoke can use
 * them each time it runs.
 */
public final class DailyComparisonCard implements kotlin.jvm.functions.Function3 {
    public final String $title;
    public final long $titleColor;
    public final String $subtitle;
    public final DailySteps $yesterdaySteps;

    public DailyComparisonCard(String title, long titleColor, String subtitle, DailySteps yesterdaySteps) {
        this.$title = title;
        this.$titleColor = titleColor;
        this.$subtitle = subtitle;
        this.$yesterdaySteps = yesterdaySteps;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        u_2 cardScope = (u_2) scopeObj;
        q_2 composer = (q_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // The body is skipped only when bit 0x10 is set, bit 0x01 is clear and composer.y() is
        // true. For example, changed = 16 gives 16 & 17 = 16, so only composer.M() runs. changed =
        // 17 gives 17, so the body runs.
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.M();
        } else {
            T.i_2 modifier = T.i_2.a;
            // paddedModifier comes from the base modifier with 16. Only the outer column uses it;
            // the row and the inner column start from other modifiers.
            T.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(modifier, 16);
            s.b_2 columnArrangement = s.j_2.c;
            T.b_2 columnAlignment = T.a_2.r;
            t_2 columnPolicy = r_2.a(columnArrangement, columnAlignment, composer, 0);
            int keyHash = composer.P_3;
            n0_2 localMap = composer.m();
            T.l_2 materialized = m_2.d(composer, paddedModifier);
            r0.j_2.e.getClass();
            n_2 constructor = r0.i_2.b;
            // Each setup sequence calls W(), then l(constructor) when composer.O is true,
            // otherwise f0(). After that come the R calls for the policy, the local map and the
            // modifier. The row and the inner column repeat this order with their own values.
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
            // The key hash goes through A2.i_2.r only when composer.O is true or composer.H()
            // differs from the keyHash read before W(). Otherwise this step is skipped.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), keyHash)) {
                A2.i_2.r(keyHash, composer, keyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.i_2.c;
            H.e_2.R(composer, materialized, setModifier);
            a1_2 typographyLocal = N1_2.a;
            D_2 headerStyle = ((M1_2) composer.k(typographyLocal)).i;
            a1_2 colorsLocal = L_2.a;
            long headerColor = ((J_2) composer.k(colorsLocal)).a;
            D0.l_2 titleWeight = D0.l_2.j;
            // The fixed heading uses style field i and colour field a, with titleWeight, the same
            // weight the title uses below.
            D1_2.b("Heute vs. gestern", null, headerColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer,
                    196614, 0, 65498);
            // Between the heading and the row, c_2.b with 8 is applied to the base modifier and
            // passed to h2.u_2.p.
            h2.u_2.p(composer, androidx.compose.foundation.layout.c_2.b(modifier, 8));
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            T.c_2 rowAlignment = T.a_2.p;
            // The row uses s.j_2.a with rowAlignment and flag 48, and its modifier is the shared
            // FillElement instead of paddedModifier.
            N_2 rowPolicy = M_2.a(s.j_2.a, rowAlignment, composer, 48);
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
            D_2 titleStyle = ((M1_2) composer.k(typographyLocal)).g;
            // The title text and colour are the captured ones. Only the style (field g) comes from
            // the composer.
            D1_2.b(this.$title, null, this.$titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0,
                    65498);
            // c_2.j with 10, not c_2.b, sits between the title and the inner column. Both are
            // applied to the base modifier.
            h2.u_2.p(composer, androidx.compose.foundation.layout.c_2.j(modifier, 10));
            // The inner column reuses the outer column's arrangement and alignment but takes the
            // plain modifier, so it gets no extra padding of its own.
            t_2 innerColumnPolicy = r_2.a(columnArrangement, columnAlignment, composer, 0);
            int innerKeyHash = composer.P_3;
            n0_2 innerLocalMap = composer.m();
            T.l_2 innerMaterialized = m_2.d(composer, modifier);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            H.e_2.R(composer, innerColumnPolicy, setMeasurePolicy);
            H.e_2.R(composer, innerLocalMap, setLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), innerKeyHash)) {
                A2.i_2.r(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            H.e_2.R(composer, innerMaterialized, setModifier);
            D_2 subtitleStyle = ((M1_2) composer.k(typographyLocal)).k;
            long subtitleColor = ((J_2) composer.k(colorsLocal)).q;
            D0.l_2 subtitleWeight = D0.l_2.i;
            D1_2.b(this.$subtitle, null, subtitleColor, 0L, null, subtitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 196608, 0, 65498);
            // The prefix is concatenated with formatGrouped applied to the steps field of the
            // captured DailySteps.
            String yesterdayText = "Gestern: " + StepDisplayKt.formatGrouped(this.$yesterdaySteps.steps);
            D_2 captionStyle = ((M1_2) composer.k(typographyLocal)).o;
            D1_2.b(yesterdayText, null, ((J_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                    0, 0, 65530);
            // Three p(true) calls match the three W() calls above. The inner column's content
            // therefore ends with the yesterday line, and the row and the outer column end right
            // after it.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
