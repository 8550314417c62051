// Stand-in for Jetpack Compose member that R8 merged into h2.u_2: Spacer(composer, modifier) (p).
package h2

import runtime.Composer

object u_2 {
    @JvmStatic fun p(composer: Composer, modifier: androidx.compose.ui.Modifier?) = androidx.compose.foundation.layout.Spacer(composer, modifier)
}
