// Stand-in for Jetpack Compose (ui.text.font): FontWeight root (D0.l_2, font.FontWeight, text.FontWeights, fonts.TextWeight extend it).
package androidx.compose.ui.text.font

open class FontWeight(@JvmField val weight: Int) {
    override fun toString() = when (weight) { 400 -> "Normal"; 500 -> "Medium"; 600 -> "SemiBold"; 700 -> "Bold"; 800 -> "ExtraBold"; else -> "W$weight" }
}
