// Stand-in for Jetpack Compose (animation) under obfuscated names: tween (e_2.n) and animateFloatAsState (h_2.b),
// which here lands on the target value at once.
package n

import runtime.Composer

object e_2 {
    @JvmStatic fun n(durationMillis: Int, mask: Int, easing: Any?): Any = "tween($durationMillis)"
}

object h_2 {
    @JvmStatic fun b(target: Float, spec: Any?, label: String?, composer: Composer, changed: Int): H.Z0_2 = Animated(target)
}

private class Animated(private val v: Float) : H.Z0_2 {
    override fun getValue(): Any? = v
}
