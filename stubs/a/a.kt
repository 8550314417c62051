// Stand-in for Jetpack Compose (ui.geometry) member that R8 merged into a.a_2: CornerRadius(x, y) (b).
package a

object a_2 {
    /** CornerRadius(x, y), packed as two floats. */
    @JvmStatic fun b(x: Float, y: Float): Long = C2.a_2.e(x, y)
}
