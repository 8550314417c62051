/*
 * Draws a full-size rounded track in color, then a fill in fillColor from the left edge, with its
 * width set by the clamped fraction. Both shapes use corner radii of 5.
 */
package app.render2;

import app.stats.ui.StatsUiKt;

/** Draws a rounded track and, over it, a bar filled to the given fraction of the width. */
public final class ProgressCanvas implements kotlin.jvm.functions.Function1 {
    public final long color;
    public final float fraction;
    public final long fillColor;

    public ProgressCanvas(long color, long fillColor, float fraction) {
        this.color = color;
        this.fraction = fraction;
        this.fillColor = fillColor;
    }

    @Override
    public final Object invoke(Object scope) {
        c0.d_2 drawScope = (c0.d_2) scope;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        c0.d_2.n(drawScope, this.color, 0, drawScope.d(), a.a_2.b(5.0f, 5.0f), null, 242);
        // The fraction is clamped to 0..1, so 1.4 fills the full width. If Z.f_2.d gives 200, a
        // fraction of 0.25 gives 50.
        float width = Z.f_2.d(drawScope.d()) * kotlin.ranges.RangesKt.coerceIn(this.fraction, 0.0f, 1.0f);
        // A fraction of 0 or less skips the second draw, leaving only the track.
        if (width > 0.0f) {
            c0.d_2.n(drawScope, this.fillColor, 0, C2.a_2.e(width, Z.f_2.b(drawScope.d())), a.a_2.b(5.0f, 5.0f), null, 242);
        }
        return kotlin.Unit.INSTANCE;
    }
}
