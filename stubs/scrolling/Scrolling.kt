// Stand-in for Jetpack Compose (foundation) under an invented name: Modifier.verticalScroll.
package scrolling

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.verticalScroll

object ScrollModifiers {
    @JvmStatic fun scrolled(modifier: androidx.compose.ui.Modifier?, state: o.s0_2): FillElement = modifier.verticalScroll(state)
}
