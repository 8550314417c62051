// Stand-in for Jetpack Compose members that R8 merged into L1.F_2: Offset (e), Modifier.clip (p) and the Canvas
// restart (d).
package L1

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.mod
import runtime.Composer

object F_2 {
    /** Offset(x, y), packed as two floats. */
    @JvmStatic fun e(x: Float, y: Float): Long = C2.a_2.e(x, y)
    /** Modifier.clip(shape). */
    @JvmStatic fun p(modifier: androidx.compose.ui.Modifier?, shape: Any?): FillElement = modifier.mod("clip", shape)
    /** Canvas(modifier, onDraw) called from its restart lambda: (changed, composer, modifier, onDraw). */
    @JvmStatic fun d(changed: Int, composer: Composer, modifier: androidx.compose.ui.Modifier?, onDraw: Function1<*, *>) =
        j0.c_2.a(changed, composer, modifier, onDraw)
}
