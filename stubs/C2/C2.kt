// Stand-in for Jetpack Compose (ui.geometry / material icons) members that R8 merged into C2.a_2: Size (e) and the
// back-arrow icon cache (a_3).
package C2

object a_2 {
    @JvmField var a_3: g0.e_2? = null
    /** Size(width, height), packed as two floats. */
    @JvmStatic fun e(width: Float, height: Float): Long =
        (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)
}
