// Stand-in for Jetpack Compose (ui) under invented names: modifier types, companions, materializing, alignments.
package ui

import androidx.compose.foundation.layout.FillElement
import runtime.Composer

interface Modifier : androidx.compose.ui.Modifier
interface UiModifier : Modifier {
    fun combine(other: androidx.compose.ui.Modifier?): FillElement = FillElement.of(this).with(other)
}
interface HorizontalAlign
interface HorizontalAlignment
interface VerticalAlign
interface VerticalAlignment

class ModifierCompanion private constructor() : FillElement(emptyList()) {
    companion object { @JvmField val INSTANCE = ModifierCompanion() }
}
object BaseModifier { @JvmField val instance: FillElement = ModifierCompanion.INSTANCE }

object Alignment {
    @JvmField val Start = androidx.compose.ui.Alignment.Start
    @JvmField val Top = androidx.compose.ui.Alignment.Top
    @JvmField val CenterVertically = androidx.compose.ui.Alignment.CenterVertically
}
object Alignments {
    @JvmField val start = androidx.compose.ui.Alignment.Start
    @JvmField val top = androidx.compose.ui.Alignment.Top
    @JvmField val centerVertically = androidx.compose.ui.Alignment.CenterVertically
}

/**
 * The composer is ignored and the modifier is only wrapped, unlike Compose, which runs each
 * composed modifier's factory in the composition.
 */
fun materializeModifier(composer: Composer, modifier: androidx.compose.ui.Modifier?): FillElement = FillElement.of(modifier)

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier?): FillElement = FillElement.of(modifier)
}
