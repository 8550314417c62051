// Stand-in for Jetpack Compose members that R8 merged into M1.w_2: sp (X) and the settings icon cache (a_3).
package M1

object w_2 {
    @JvmField var a_3: g0.e_2? = null
    /** n.sp as a TextUnit long (float bits; the stand-in ignores the unit type). */
    @JvmStatic fun X(value: Int): Long = java.lang.Float.floatToRawIntBits(value.toFloat()).toLong() and 0xffffffffL
}
