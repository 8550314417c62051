// Stand-in for Jetpack Compose (ui.graphics) under obfuscated names: SolidColor (K_2), Color.Black / Color.copy(alpha) (r_2.b).
package a0

class K_2(value: Long)

object r_2 {
    @JvmField val b: Long = androidx.compose.ui.graphics.Color(0xFF000000)
    /** Color.copy(alpha = alpha). */
    @JvmStatic fun b(alpha: Float, color: Long): Long {
        val argb = (color ushr 32).toInt()
        val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
        return androidx.compose.ui.graphics.Color(((a shl 24) or (argb and 0xFFFFFF)).toLong() and 0xffffffffL)
    }
}
