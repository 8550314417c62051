// Stand-in for Jetpack Compose (ui) under obfuscated names: Modifier (l_2), its companion (i_2), alignments (a_2),
// alignment types (b_2, c_2) and modifier materializing (m_2).
package T

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.Alignment
import runtime.Composer

interface l_2 : androidx.compose.ui.Modifier
interface b_2
interface c_2

class i_2 private constructor() : FillElement(emptyList()) {
    companion object { @JvmField val a = i_2() }
}

object a_2 {
    @JvmField val f: Alignment = Alignment.TopStart
    @JvmField val j: Alignment = Alignment.Center
    @JvmField val m: Alignment = Alignment.BottomCenter
    @JvmField val o: Alignment = Alignment.Top
    @JvmField val p: Alignment = Alignment.CenterVertically
    @JvmField val q: Alignment = Alignment.Bottom
    @JvmField val r: Alignment = Alignment.Start
    @JvmField val s: Alignment = Alignment.CenterHorizontally
}

object m_2 {
    @JvmStatic fun d(composer: Composer, modifier: androidx.compose.ui.Modifier?): FillElement = FillElement.of(modifier)
}
