// Stand-in for Jetpack Compose (ui.graphics.drawscope) under obfuscated names: a DrawScope (d_2) that records the
// shapes drawn into it instead of drawing, and Stroke (g_2).
package c0

import runtime.colorString

/** Recording DrawScope: size [width] x [height] px at density 1 (1 dp = 1 px). */
class d_2(private val width: Float, private val height: Float) {
    @JvmField val shapes = ArrayList<String>()
    /** size (packed Size). */
    fun d(): Long = C2.a_2.e(width, height)
    /** Dp.toPx. */
    fun L(dp: Float): Float = dp
    /** drawArc(color, startAngle, sweepAngle, topLeft, size, alpha, style, colorFilter, blendMode). */
    fun y(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int) {
        shapes.add("arc(${colorString(color)} sweep=$sweepAngle)")
    }
    companion object {
        /** drawRoundRect$default(scope, color, topLeft, size, cornerRadius, style, mask). */
        @JvmStatic fun n(scope: d_2, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: g_2?, mask: Int) {
            val s = if (mask and 4 != 0) scope.d() else size
            scope.shapes.add("roundRect(${colorString(color)} ${Z.f_2.d(s)}x${Z.f_2.b(s)}${if (style != null) " stroke" else ""})")
        }
    }
}

/** Stroke(width, miter, cap, join, mask). */
class g_2(@JvmField val width: Float, miter: Float, cap: Int, join: Int, mask: Int)
