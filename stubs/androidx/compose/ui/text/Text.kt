// Stand-in for Jetpack Compose (ui.text): TextStyle and FontWeight roots (the obfuscated/invented names extend them).
package androidx.compose.ui.text

open class TextStyle(@JvmField val role: String, @JvmField val fontSize: Float, @JvmField val fontWeight: androidx.compose.ui.text.font.FontWeight?) {
    fun copy(fontSize: Float, fontWeight: androidx.compose.ui.text.font.FontWeight?): text.TextStyleHolder =
        text.TextStyleHolder(role, fontSize, fontWeight)
    override fun toString() = role
}

/** sp values are plain floats in the stand-in; TextUnit longs (M1.w_2.X) carry the float bits. */
fun textUnitToFloat(unit: Long): Float = java.lang.Float.intBitsToFloat(unit.toInt())
