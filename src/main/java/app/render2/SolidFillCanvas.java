package app.render2;

/** Fills the whole canvas with a rounded rectangle in a single color. */
public final class SolidFillCanvas implements kotlin.jvm.functions.Function1 {
    public final  long color;

    public SolidFillCanvas(long color) {
        this.color = color;
    }

    @Override
    public final  Object invoke(Object scope) {
        c0.d_2 drawScope = (c0.d_2) scope;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Same rounded full-canvas fill as ColorFillCanvas, but the color is used as given, with
        // no fraction applied.
        c0.d_2.n(drawScope, this.color, 0, drawScope.d(), a.a_2.b(drawScope.L((float) 1.5f), drawScope.L((float) 1.5f)), null, 242);
        return kotlin.Unit.INSTANCE;
    }
}
