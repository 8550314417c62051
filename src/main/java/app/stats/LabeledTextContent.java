/*
 * Defers a call to StepDisplayKt.showDayBar. The constructor captures a text, two float values,
 * three long values and a change-flag word. invoke hands them on with the composer it receives and
 * returns Unit.
 */
package app.stats;

import H.q_2;

import kotlin.Unit;

public final class LabeledTextContent implements kotlin.jvm.functions.Function2 {
    public final String $text;
    public final long $bg;
    public final float $size;
    public final long $label;
    public final long $fill;
    public final float $stroke;
    public final int $$changed;

    public LabeledTextContent(String text, long bg, float size, long label, long fill, float stroke, int changed) {
        this.$text = text;
        this.$bg = bg;
        this.$size = size;
        this.$label = label;
        this.$fill = fill;
        this.$stroke = stroke;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) changedObj).intValue();
        // The argument order is text, bg, size, label, fill, stroke, which matches the
        // constructor. Reordering these fields would silently swap the two floats or the three
        // longs.
        StepDisplayKt.showDayBar(this.$text, this.$bg, this.$size, this.$label, this.$fill, this.$stroke, composer, H.e_2.U(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
