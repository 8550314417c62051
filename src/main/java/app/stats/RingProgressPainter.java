/*
 * Draws one progress graphic on a Canvas draw scope, chosen by $variant. Each variant draws the
 * fill colour as a background shape first and then the progress colour on top, sized by the float
 * read from the Z0_2 state at draw time. Reading the state inside invoke means each run uses the
 * progress value current at that moment, not one fixed at construction.
 */
package app.stats;

import H.Z0_2;

import L1.F_2;

import M1.w_2;

import kotlin.Unit;

public final class RingProgressPainter implements kotlin.jvm.functions.Function1 {
    public final int $variant;
    public final long $fillColor;
    public final long $progressColor;
    public final Z0_2 $progress$delegate;

    /**
     * variant is the last constructor parameter but selects the drawing branch; fillColor and
     * progressColor come first.
     */
    public RingProgressPainter(long fillColor, long progressColor, Z0_2 progressState, int variant) {
        this.$variant = variant;
        this.$fillColor = fillColor;
        this.$progressColor = progressColor;
        this.$progress$delegate = progressState;
    }

    @Override
    public final Object invoke(Object scope) {
        // 0: horizontal bar, 1: vertical bar filled from the bottom, otherwise: ring
        switch (this.$variant) {
            case 0:
                {
                    c0.d_2 drawScope = (c0.d_2) scope;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    // radius is half of Z.f_2.b of the size, and it is used for both corner radii,
                    // so the fill and the progress piece share the same rounding.
                    float radius = Z.f_2.b(drawScope.d()) / 2.0F;
                    long size = drawScope.d();
                    long cornerRadius = a.a_2.b(radius, radius);
                    c0.d_2.n(drawScope, this.$fillColor, 0L, size, cornerRadius, null, 242);
                    float width = Z.f_2.d(drawScope.d());
                    // progressWidth scales the progress by the full width, for example 0.5 × 200
                    // px = 100 px. The check below skips the second shape when the product is zero
                    // or negative.
                    float progressWidth = ((Number) this.$progress$delegate.getValue()).floatValue() * width;
                    if (progressWidth > 0.0F) {
                        long progressSize = C2.a_2.e(progressWidth, Z.f_2.b(drawScope.d()));
                        long progressCornerRadius = a.a_2.b(radius, radius);
                        c0.d_2.n(drawScope, this.$progressColor, 0L, progressSize, progressCornerRadius, null, 242);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    c0.d_2 drawScope = (c0.d_2) scope;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    long size = drawScope.d();
                    // Here the corner radius is a fixed 7 converted through drawScope.L, not
                    // derived from the size as in case 0.
                    float cornerDp = 7;
                    float cornerPx = drawScope.L(cornerDp);
                    long cornerRadius = a.a_2.b(cornerPx, cornerPx);
                    c0.d_2.n(drawScope, this.$fillColor, 0L, size, cornerRadius, null, 242);
                    float height = Z.f_2.b(drawScope.d());
                    float progressHeight = ((Number) this.$progress$delegate.getValue()).floatValue() * height;
                    if (progressHeight > 0.0F) {
                        // The top edge is the full height minus progressHeight. For example, with
                        // a height of 120 px and progress 0.25, progressHeight is 30 and the shape
                        // starts at y = 90, so it stays anchored to the bottom.
                        long topLeft = F_2.e(0.0F, Z.f_2.b(drawScope.d()) - progressHeight);
                        long progressSize = C2.a_2.e(Z.f_2.d(drawScope.d()), progressHeight);
                        float progressCornerPx = drawScope.L(cornerDp);
                        long progressCornerRadius = a.a_2.b(progressCornerPx, progressCornerPx);
                        c0.d_2.n(drawScope, this.$progressColor, topLeft, progressSize, progressCornerRadius, null, 240);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    c0.d_2 drawScope = (c0.d_2) scope;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    float strokeWidth = drawScope.L(18);
                    // The stroke width (18 through L) is subtracted from Z.f_2.c of the size, and
                    // topLeft centres the square. With 200 for each dimension and an 18 px stroke,
                    // diameter = 182 and the offset is (200 − 182) / 2 = 9 on each axis.
                    float diameter = Z.f_2.c(drawScope.d()) - strokeWidth;
                    long topLeft = F_2.e((Z.f_2.d(drawScope.d()) - diameter) / 2.0F, (Z.f_2.b(drawScope.d()) - diameter) / 2.0F);
                    long arcSize = C2.a_2.e(diameter, diameter);
                    c0.g_2 trackStroke = new c0.g_2(strokeWidth, 0.0F, 1, 0, 26);
                    // The track arc is a full 360° starting at −90, drawn before the progress arc
                    // so that the progress arc paints over it from the same start angle.
                    drawScope.y(this.$fillColor, -90.0F, 360.0F, topLeft, arcSize, 1.0F, trackStroke, null, 3);
                    // Progress is coerced into 0..1 before scaling. A progress
                    // of 0.25 gives a 90 degree sweep.
                    float sweepAngle = kotlin.ranges.RangesKt.coerceIn(((Number) this.$progress$delegate.getValue()).floatValue(), 0.0F, 1.0F) * 360.0F;
                    c0.g_2 progressStroke = new c0.g_2(strokeWidth, 0.0F, 1, 0, 26);
                    drawScope.y(this.$progressColor, -90.0F, sweepAngle, topLeft, arcSize, 1.0F, progressStroke, null, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
