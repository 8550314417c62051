/*
 * Draws one of two icons for a call that passes a composer and an integer flag word. Kind 0 draws
 * the back arrow, and any other kind draws the settings gear; the two public instances fix those
 * kinds. Each icon's vector is built on first use from hard-coded path nodes and stored in a
 * static field of another class, so later calls reuse it. The icon is then handed to b0_2.a with a
 * German content description.
 */
package app.ui;

import E.b0_2;

import H.Y0_2;

import a0.K_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambdaHolder implements Function2 {
    /**
     * Shared kind-0 instance; ComposeLambdaCache wraps it as backArrowLambda.
     */
    public static final IconLambdaHolder backArrowIcon = new IconLambdaHolder(0);
    public static final IconLambdaHolder settingsIcon = new IconLambdaHolder(1);
    /**
     * Picks the branch in invoke: 0 for the arrow, anything else for the gear.
     */
    public final int kind;

    public IconLambdaHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                H.q_2 composer = (H.q_2) obj;
                // Drawing runs unless the low two bits of obj2 equal 2 and composer.y() returns
                // true, in which case composer.M() runs instead. Example: obj2 = 6 gives 6 & 3 =
                // 2, so y() decides; obj2 = 1 gives 1, so the icon is drawn.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    g0.e_2 icon = C2.a_2.a_3;
                    // Null means the arrow has not been built yet. The result is stored back into
                    // C2.a_2.a_3, so this block runs only while that field is null.
                    if (icon == null) {
                        g0.d_2 builder = new g0.d_2("AutoMirrored.Filled.ArrowBack", true);
                        int i = g0.x_2.a;
                        K_2 fill = new K_2(a0.r_2.b);
                        ArrayList nodes = new ArrayList(32);
                        nodes.add(new g0.l_2(20.0f, 11.0f));
                        nodes.add(new g0.j_2(7.83f));
                        nodes.add(new g0.p_2(5.59f, -5.59f));
                        nodes.add(new g0.k_2(12.0f, 4.0f));
                        nodes.add(new g0.p_2(-8.0f, 8.0f));
                        nodes.add(new g0.p_2(8.0f, 8.0f));
                        nodes.add(new g0.p_2(1.41f, -1.41f));
                        nodes.add(new g0.k_2(7.83f, 13.0f));
                        nodes.add(new g0.j_2(20.0f));
                        nodes.add(new g0.r_2(3, false));
                        nodes.add(g0.h_2.b);
                        // The node list and fill are handed to the builder before builder.b()
                        // produces the icon.
                        g0.d_2.a(builder, nodes, fill);
                        icon = builder.b();
                        C2.a_2.a_3 = icon;
                    }
                    // The cached or newly built arrow is passed with the description "Zurück" and
                    // the composer.
                    b0_2.a(icon, "Zur\u00fcck", null, 0L, composer, 48);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            default:
                H.q_2 composer2 = (H.q_2) obj;
                // Same skip test as the arrow branch, applied to this composer.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.y()) {
                    // Gear cache: the vector is built while M1.w_2.a_3 is null and reused after
                    // that.
                    g0.e_2 icon2 = M1.w_2.a_3;
                    if (icon2 == null) {
                        g0.d_2 builder2 = new g0.d_2("Filled.Settings", false);
                        int i2 = g0.x_2.a;
                        K_2 fill2 = new K_2(a0.r_2.b);
                        Y0_2 path = new Y0_2(1);
                        // nodes2 is the same list object as path.f, so the direct adds below go
                        // into the path's own list.
                        ArrayList nodes2 = path.f;
                        nodes2.add(new g0.l_2(19.14f, 12.94f));
                        path.a(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        path.a(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        path.c(2.03f, -1.58f);
                        path.a(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        path.c(-1.92f, -3.32f);
                        path.a(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        path.c(-2.39f, 0.96f);
                        path.a(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        path.b(14.4f, 2.81f);
                        path.a(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        nodes2.add(new g0.o_2(-3.84f));
                        path.a(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        path.b(9.25f, 5.35f);
                        nodes2.add(new g0.i_2(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f));
                        path.b(5.24f, 5.33f);
                        path.a(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        path.b(2.74f, 8.87f);
                        nodes2.add(new g0.i_2(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f));
                        path.c(2.03f, 1.58f);
                        nodes2.add(new g0.i_2(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f));
                        nodes2.add(new g0.q_2(0.02f, 0.64f, 0.07f, 0.94f));
                        path.c(-2.03f, 1.58f);
                        path.a(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        path.c(1.92f, 3.32f);
                        path.a(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        path.c(2.39f, -0.96f);
                        path.a(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        path.c(0.36f, 2.54f);
                        path.a(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        nodes2.add(new g0.o_2(3.84f));
                        path.a(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        path.c(0.36f, -2.54f);
                        path.a(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        path.c(2.39f, 0.96f);
                        path.a(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        path.c(1.92f, -3.32f);
                        path.a(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        path.b(19.14f, 12.94f);
                        // The same g0.h_2.b object, held as close, is added here and again after
                        // the second run of nodes that begins at 12.0, 15.6.
                        g0.h_2 close = g0.h_2.b;
                        nodes2.add(close);
                        nodes2.add(new g0.l_2(12.0f, 15.6f));
                        path.a(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        nodes2.add(new g0.q_2(1.62f, -3.6f, 3.6f, -3.6f));
                        nodes2.add(new g0.q_2(3.6f, 1.62f, 3.6f, 3.6f));
                        nodes2.add(new g0.m_2(2, true));
                        nodes2.add(close);
                        g0.d_2.a(builder2, nodes2, fill2);
                        icon2 = builder2.b();
                        M1.w_2.a_3 = icon2;
                    }
                    // Passed with the description "Einstellungen" and the same trailing arguments
                    // as the arrow.
                    b0_2.a(icon2, "Einstellungen", null, 0L, composer2, 48);
                } else {
                    composer2.M();
                }
                return Unit.INSTANCE;
        }
    }
}
