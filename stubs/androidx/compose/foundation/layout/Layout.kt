// Stand-in for Jetpack Compose (foundation.layout): Column, Row, Box, Spacer, Arrangement and the layout scopes.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import layout.SpacedArrangement
import runtime.Composer

interface RowScope
interface ColumnScope
interface BoxScope

/** The receiver handed to every content lambda that takes one (row, column, card, box scopes under all names). */
object LayoutScope : RowScope, ColumnScope, BoxScope, s.u_2, s.O_2, layout.CardScope

object Arrangement {
    @JvmField val Top = SpacedArrangement("Top")
    @JvmField val Center = SpacedArrangement("Center")
    @JvmField val Start = SpacedArrangement("Start")
    @JvmField val SpaceBetween = SpacedArrangement("SpaceBetween")
    @JvmField val SpaceEvenly = SpacedArrangement("SpaceEvenly")
    @JvmStatic fun spacedBy(space: Float) = SpacedArrangement(space, true, null)
}

@JvmOverloads
fun Column(composer: Composer, modifier: Modifier? = Modifier, verticalArrangement: Any? = Arrangement.Top,
           horizontalAlignment: Any? = Alignment.Start, content: () -> Any?) {
    composer.node("Column", modifier) { content() }
}

@JvmOverloads
fun Row(composer: Composer, modifier: Modifier? = Modifier, horizontalArrangement: Any? = Arrangement.Start,
        verticalAlignment: Any? = Alignment.Top, content: () -> Any?) {
    composer.node("Row", modifier) { content() }
}

@JvmOverloads
fun Box(composer: Composer, modifier: Modifier? = Modifier, contentAlignment: Any? = Alignment.TopStart, content: () -> Any? = {}) {
    composer.node("Box", modifier) { content() }
}

@JvmOverloads
fun Spacer(composer: Composer, modifier: Modifier? = Modifier) {
    composer.leaf("Spacer", modifier)
}
