// Stand-in for Jetpack Compose (ui): Modifier (root of every modifier name) and Alignment.
package androidx.compose.ui

import androidx.compose.foundation.layout.FillElement

/** Root of all modifier names (T.l_2, ui.Modifier, ui.UiModifier); every value is a FillElement. */
interface Modifier {
    fun then(other: Modifier?): FillElement = FillElement.of(this).with(other)

    /** The empty modifier. */
    companion object : FillElement(emptyList())
}

/** One alignment value under every alignment name (T.b_2/T.c_2, ui.HorizontalAlign(ment), ui.VerticalAlign(ment)). */
class Alignment(private val name: String) : T.b_2, T.c_2, ui.HorizontalAlign, ui.HorizontalAlignment, ui.VerticalAlign, ui.VerticalAlignment {
    override fun toString() = name

    companion object {
        @JvmField val TopStart = Alignment("TopStart")
        @JvmField val Center = Alignment("Center")
        @JvmField val BottomCenter = Alignment("BottomCenter")
        @JvmField val Top = Alignment("Top")
        @JvmField val CenterVertically = Alignment("CenterVertically")
        @JvmField val Bottom = Alignment("Bottom")
        @JvmField val Start = Alignment("Start")
        @JvmField val CenterHorizontally = Alignment("CenterHorizontally")
    }
}
