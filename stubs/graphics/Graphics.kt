// Stand-in for Jetpack Compose (ui.graphics) under invented names: Color.copy(alpha) and Color.Unspecified.
package graphics

object ColorMath { @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = a0.r_2.b(alpha, color) }
object ColorValues { @JvmField val unspecified: Long = 16L }
