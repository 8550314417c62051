// Stand-in for Jetpack Compose (foundation) under an obfuscated name: ScrollState (its position is state-backed).
package o

import runtime.IntState

open class s0_2 {
    private val position = IntState(0)
    val value: Int get() = position.get()
    /** Int.MAX_VALUE: unknown, as in Compose until a layout pass measures the content (the stand-in has none). */
    val maxValue: Int get() = Int.MAX_VALUE
    suspend fun animateScrollTo(value: Int) { position.setValue(value.coerceAtLeast(0)) }
}
