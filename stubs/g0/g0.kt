// Stand-in for Jetpack Compose (ui.graphics.vector) under obfuscated names: ImageVector builder (d_2), the vector
// (e_2) and the path nodes. Nothing is drawn: the tree records an icon by its name.
package g0

class e_2(@JvmField val name: String)

class d_2(private val name: String, autoMirror: Boolean) {
    fun b(): e_2 = e_2(name)
    companion object {
        /** addPath$default(builder, nodes, fill). */
        @JvmStatic fun a(builder: d_2, nodes: List<*>, fill: a0.K_2?) {}
    }
}

object x_2 { @JvmField val a = 0 }

class h_2 private constructor() { companion object { @JvmField val b = h_2() } }
class i_2(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float)
class j_2(x: Float)
class k_2(x: Float, y: Float)
class l_2(x: Float, y: Float)
class m_2(a: Int, b: Boolean)
class o_2(dy: Float)
class p_2(dx: Float, dy: Float)
class q_2(x1: Float, y1: Float, x2: Float, y2: Float)
class r_2(a: Int, b: Boolean)
