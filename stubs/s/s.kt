// Stand-in for Jetpack Compose (foundation.layout) under obfuscated names: column/row/box policies, arrangements, scopes.
package s

import layout.LayoutPolicy
import layout.SpacedArrangement
import runtime.Composer
import androidx.compose.foundation.layout.Arrangement

interface t_2
interface N_2
interface b_2
interface u_2
interface O_2

/**
 * Arrangement and alignment are ignored here, unlike Compose, whose column and row measure
 * policies place children by them.
 */
object r_2 { @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = LayoutPolicy("Column") }
object M_2 { @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = LayoutPolicy("Row") }
object n_2 { @JvmStatic fun e(alignment: Any?, propagateMinConstraints: Boolean) = LayoutPolicy("Box") }

object j_2 {
    @JvmField val a: SpacedArrangement = Arrangement.Start
    @JvmField val c: SpacedArrangement = Arrangement.Top
    @JvmField val f: SpacedArrangement = Arrangement.SpaceEvenly
    @JvmField val g: SpacedArrangement = Arrangement.SpaceBetween
}
