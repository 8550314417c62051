// Stand-in for Jetpack Compose (foundation.layout) under invented names: measure policies, arrangements, scopes.
package layout

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.weight
import runtime.Composer

interface VerticalArrangement
interface HorizontalArrangement
interface CardScope
interface ColumnLayoutPolicy
interface ColumnPolicy
interface RowLayoutPolicy

/** One measure policy value under every policy name; [kind] names the node it lays out (Column, Row, Box). */
class LayoutPolicy(@JvmField val kind: String) :
    ColumnLayoutPolicy, ColumnPolicy, RowLayoutPolicy, s.t_2, s.N_2, p0.E_2

/** One arrangement value under every arrangement name. */
class SpacedArrangement(@JvmField val space: Float, rtlMirror: Boolean, alignment: Any?) : VerticalArrangement, HorizontalArrangement, s.b_2 {
    private var name: String = "spacedBy($space)"
    constructor(name: String) : this(0f, true, null) { this.name = name }
    override fun toString() = name
}

class SpacingAlign private constructor() {
    companion object { @JvmField val start = SpacingAlign() }
}

object ArrangementHolder {
    @JvmField val Top = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val Start = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val SpaceBetween = androidx.compose.foundation.layout.Arrangement.SpaceBetween
}
object Arrangements {
    @JvmField val top = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val start = androidx.compose.foundation.layout.Arrangement.Start
}

object ColumnLayout {
    /**
     * Ignores the arrangement and alignment and returns a new Column policy, while Compose's
     * column measure policy lays its children out by the given arrangement and alignment.
     */
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = LayoutPolicy("Column")
}
object ColumnPolicies {
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = LayoutPolicy("Column")
}
object RowLayout {
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = LayoutPolicy("Row")
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = LayoutPolicy("Row")
}
object FillModifier {
    /** RowScope.weight(1f). */
    @JvmStatic fun fill(): FillElement = androidx.compose.ui.Modifier.weight(1f)
}
