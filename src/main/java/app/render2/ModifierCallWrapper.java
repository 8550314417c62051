/*
 * Defers a StatsUiKt.BarSegment call until invoke supplies the composer. The width, color, offset,
 * modifier and flags are fixed at construction and passed on in the same order.
 */
package app.render2;

import app.stats.ui.StatsUiKt;

/** Invokes the bar segment composable with the captured arguments. */
public final class ModifierCallWrapper implements kotlin.jvm.functions.Function2 {
    public final float width;
    public final long color;
    public final long offset;
    public final T.l_2 modifier;
    public final int changedFlags;

    public ModifierCallWrapper(float width, long color, long offset, T.l_2 modifier, int changedFlags) {
        this.width = width;
        this.color = color;
        this.offset = offset;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final  Object invoke(Object composerObject, Object changed) {
        H.q_2 composer = (H.q_2) composerObject;
        ((Number) changed).intValue();
        // The lowest bit is always set before H.e_2.U; for example, 8 becomes 9.
        int updateChanged = H.e_2.U(changedFlags | 1);
        StatsUiKt.BarSegment(width, color, offset, modifier, composer, updateChanged);
        return kotlin.Unit.INSTANCE;
    }
}
