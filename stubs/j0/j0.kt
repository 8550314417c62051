// Stand-in for Jetpack Compose (foundation) under obfuscated names: Canvas (c_2.a) and rememberScrollState /
// verticalScroll (f_2.v / f_2.C).
package j0

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.verticalScroll
import runtime.Composer

object c_2 {
    /** Canvas(modifier, onDraw) with its args as the decompiled code orders them: (changed, composer, modifier, onDraw). */
    @JvmStatic fun a(changed: Int, composer: Composer, modifier: androidx.compose.ui.Modifier?, onDraw: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.foundation.Canvas(composer, modifier, onDraw as Function1<c0.d_2, Any?>)
    }
}

object f_2 {
    @JvmStatic fun v(composer: Composer): o.s0_2 = androidx.compose.foundation.rememberScrollState(composer)
    @JvmStatic fun C(modifier: androidx.compose.ui.Modifier?, state: o.s0_2): FillElement = modifier.verticalScroll(state)
}
