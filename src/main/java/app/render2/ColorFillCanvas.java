/*
 * Draws one rounded shape over the canvas. Its color comes from a0.r_2.b applied to fraction and
 * color.
 */
package app.render2;

/** Fills the whole canvas with a rounded rectangle in the color at the given alpha. */
public final class ColorFillCanvas implements kotlin.jvm.functions.Function1 {
    public final  long color;
    public final float fraction;

    public ColorFillCanvas(float fraction, long color) {
        this.color = color;
        this.fraction = fraction;
    }

    @Override
    public final  Object invoke(Object scope) {
        c0.d_2 drawScope = (c0.d_2) scope;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        long color = this.color;
        float fraction = this.fraction;
        // fraction goes to a0.r_2.b unclamped, while ProgressCanvas clamps its own fraction to
        // 0..1 before use. Both corner radii come from the same drawScope.L(1.5f) value.
        c0.d_2.n(drawScope, a0.r_2.b(fraction, color), 0, drawScope.d(), a.a_2.b(drawScope.L((float) 1.5f), drawScope.L((float) 1.5f)), null, 242);
        return kotlin.Unit.INSTANCE;
    }
}
