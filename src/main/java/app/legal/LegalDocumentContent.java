/*
 * Renders one card body for a LegalDocument: the document's title, a spacer, then its description.
 * The instance is used as a three-argument function, called with the card's scope, the composer
 * and an int of change flags. When the flag test and composer.y() both pass it only calls
 * composer.M(); otherwise it builds one layout node, emits the two texts inside it and ends with
 * composer.p(true).
 */
package app.legal;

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

import kotlin.Unit;

import r0.h_2;
import r0.n_2;

import s.r_2;
import s.t_2;
import s.u_2;

import settings.SettingsSectionKt;

import z0.D_2;

import kotlin.jvm.functions.Function3;

public final class LegalDocumentContent implements Function3 {
    /**
     * Only its title and description are read here; fileName is not used.
     */
    public final LegalDocument document;

    public LegalDocumentContent(LegalDocument document) {
        this.document = document;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        u_2 scope = (u_2) scopeObj;
        q_2 composer = (q_2) composerObj;
        // changedObj must be a Number; anything else throws ClassCastException here.
        int intValue = ((Number) changedObj).intValue();
        // A null scope throws before any layout is built, although scope is not read again.
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // 0x11 keeps bits 0 and 4, so the test holds only when bit 4 is set and bit 0 is clear: 16
        // or 48 pass, 0 or 17 fail, and only on a pass is composer.y() consulted.
        if ((intValue & 0x11) == 16 && composer.y()) {
            composer.M();
        } else {
            T.i_2 modifierCompanion = T.i_2.a;
            l_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(modifierCompanion, 14);
            t_2 measurePolicy = r_2.a(s.j_2.c, T.a_2.r, composer, 0);
            int keyHash = composer.P_3;
            n0_2 composeScopeCurrentCompositionLocalMap = composer.m();
            l_2 companion = m_2.d(composer, paddedModifier);
            r0.j_2.e.getClass();
            n_2 composeFactory = r0.i_2.b;
            // Emit the padded layout node
            composer.W();
            if (composer.O) {
                composer.l(composeFactory);
            } else {
                composer.f0();
            }
            e_2.R(composer, measurePolicy, r0.i_2.e);
            e_2.R(composer, composeScopeCurrentCompositionLocalMap, r0.i_2.d);
            h_2 setKeyHash = r0.i_2.f;
            // keyHash is passed on again only when composer.O is set or composer.H() no longer
            // equals it.
            if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                A2.i_2.r(keyHash, composer, keyHash, setKeyHash);
            }
            e_2.R(composer, companion, r0.i_2.c);
            String title = this.document.title;
            D_2 textStylesStyle = ((M1_2) composer.k(N1_2.a)).h;
            long colorsColor = ((J_2) composer.k(L_2.a)).a;
            D1_2.b(title, null, colorsColor, 0L, null, D0.l_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStylesStyle, composer, 196608, 0, 65498);
            SettingsSectionKt.Spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 2));
            D_2 bodyStyle = ((M1_2) composer.k(N1_2.a)).l;
            long secondaryColor = ((J_2) composer.k(L_2.a)).s;
            D1_2.b(this.document.description, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
