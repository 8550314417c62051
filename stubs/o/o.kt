// Stand-in for Jetpack Compose (foundation) under an obfuscated name: ScrollState (its position is state-backed).
package o

import runtime.IntState

open class s0_2(initial: Int) {
    private val position = IntState(initial)
    val value: Int get() = position.get()
    val maxValue: Int get() = Int.MAX_VALUE
    suspend fun animateScrollTo(value: Int) { position.setValue(value.coerceAtLeast(0)) }
    override fun toString() = "scroll=$value"
}
