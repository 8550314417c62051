// Stand-in for Jetpack Compose (foundation.layout): padding modifiers (PaddingKt) and PaddingValues.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** The padding a Scaffold hands its content (all sides equal in the stand-in). */
class PaddingValues(@JvmField val all: Float) {
    override fun toString() = if (all % 1f == 0f) all.toInt().toString() else all.toString()
}

fun Modifier?.padding(all: Float): FillElement = mod("padding", all)
fun Modifier?.padding(horizontal: Float = 0f, vertical: Float = 0f): FillElement = mod("padding", "h=$horizontal v=$vertical")
fun Modifier?.padding(values: PaddingValues): FillElement = mod("padding", values)

/** padding(horizontal, vertical) with its $default mask (bit 1: horizontal default, bit 2: vertical default). */
fun symmetricPadding(m: Modifier?, horizontal: Float, vertical: Float, mask: Int): FillElement =
    m.padding(if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

/** PaddingKt under its obfuscated name: e all sides, f (horizontal, vertical), g the same with its $default mask. */
object b_2 {
    @JvmStatic fun e(m: Modifier?, all: Float): FillElement = m.padding(all)
    @JvmStatic fun f(m: Modifier?, horizontal: Float, vertical: Float): FillElement = m.padding(horizontal, vertical)
    @JvmStatic fun g(m: Modifier?, horizontal: Float, vertical: Float, mask: Int): FillElement = symmetricPadding(m, horizontal, vertical, mask)
}
