/*
 * Defers a StatsUiKt.HeatmapLegend call until invoke supplies the composer. The four colors and
 * the flags are fixed at construction.
 */
package app.render2;

import app.stats.ui.StatsUiKt;

/** Invokes the progress bars composable with the captured colors. */
public final class ColorCallWrapper implements kotlin.jvm.functions.Function2 {
    public final  long color1;
    public final  long color2;
    public final long color3;
    public final long color4;
    public final int changedFlags;

    /**
     * The four colors go to HeatmapLegend in this same order.
     */
    public ColorCallWrapper(long color1, long color2, long color3, long color4, int changedFlags) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.changedFlags = changedFlags;
    }

    @Override
    public final  Object invoke(Object composerObject, Object changed) {
        H.q_2 composer = (H.q_2) composerObject;
        ((Number) changed).intValue();
        // The lowest bit is always set first; for example, 4 becomes 5, and 5 stays 5.
        int updateChanged = H.e_2.U(changedFlags | 1);
        StatsUiKt.HeatmapLegend(color1, color2, color3, color4, composer, updateChanged);
        return kotlin.Unit.INSTANCE;
    }
}
