/*
 * Defers a StatsUiKt.ScaleTicks call until invoke supplies the composer, with the width, height,
 * color and flags fixed at construction.
 */
package app.render2;

import app.stats.ui.StatsUiKt;

/** Invokes the scale ticks composable with the captured arguments. */
public final class FloatCallWrapper implements kotlin.jvm.functions.Function2 {
    public final float width;
    public final float height;
    public final long color;
    public final int changedFlags;

    /**
     * The constructor takes changedFlags before color, but invoke passes color to ScaleTicks
     * before the composer and flags, so callers must follow the constructor order.
     */
    public FloatCallWrapper(float width, float height, int changedFlags, long color) {
        this.width = width;
        this.height = height;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        H.q_2 composer = (H.q_2) composerObject;
        ((Number) changed).intValue();
        // The lowest bit is always set; for example, 2 becomes 3.
        int updateChanged = H.e_2.U(changedFlags | 1);
        StatsUiKt.ScaleTicks(width, height, color, composer, updateChanged);
        return kotlin.Unit.INSTANCE;
    }
}
