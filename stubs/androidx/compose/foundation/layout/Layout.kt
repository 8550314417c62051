// Stand-in for Jetpack Compose (foundation.layout): Column, Row, Spacer, Arrangement and the layout scopes.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import layout.SpacedArrangement
import runtime.Composer

interface RowScope

/** The receiver handed to every content lambda that takes one (row, column, card scopes under all names). */
object LayoutScope : RowScope, s.u_2, s.O_2, layout.CardScope

object Arrangement {
    @JvmField val Top = SpacedArrangement("Top")
    @JvmField val Center = SpacedArrangement("Center")
    @JvmField val Start = SpacedArrangement("Start")
    @JvmField val SpaceBetween = SpacedArrangement("SpaceBetween")
    @JvmField val SpaceEvenly = SpacedArrangement("SpaceEvenly")
    @JvmStatic fun spacedBy(space: Float) = SpacedArrangement(space, true, null)
}

fun Column(composer: Composer, modifier: Modifier?, verticalArrangement: Any? = Arrangement.Top,
           horizontalAlignment: Any? = Alignment.Start, content: () -> Any?) {
    composer.node("Column", modifier) { content() }
}

fun Row(composer: Composer, modifier: Modifier?, horizontalArrangement: Any? = Arrangement.Start,
        verticalAlignment: Any? = Alignment.Top, content: () -> Any?) {
    composer.node("Row", modifier) { content() }
}

fun Spacer(composer: Composer, modifier: Modifier?) {
    composer.leaf("Spacer", modifier)
}
