// Stand-in for Jetpack Compose (runtime), Kotlin API: remember, states, effects, snapshotFlow.
// The composer is the first parameter (one composer object per composition; content lambdas capture it).
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import runtime.ComposeHost
import runtime.ComposeValue
import runtime.Composer
import runtime.EmptySlot
import runtime.FloatState
import runtime.IntState
import runtime.LaunchedEffectRunner
import runtime.RememberObserver
import runtime.SnapshotState

/** remember(keys) { calculation }: kept in the current group's next slot, recomputed when a key changes. */
@Suppress("UNCHECKED_CAST")
fun <T> remember(composer: Composer, vararg keys: Any?, calculation: () -> T): T {
    var invalid = false
    for (k in keys) invalid = composer.changed(k) or invalid
    val v = composer.rememberedValue()
    if (invalid || v === EmptySlot) return calculation().also { composer.updateRememberedValue(it) }
    return v as T
}

fun <T> mutableStateOf(value: T): ComposeValue = SnapshotState(value)
fun mutableIntStateOf(value: Int): IntState = IntState(value)
fun mutableFloatStateOf(value: Float): FloatState = FloatState(value)

/** LaunchedEffect(keys) { block }: started on the main looper when it enters the composition, cancelled on key change / leave. */
fun LaunchedEffect(composer: Composer, vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    remember(composer, *keys) { LaunchedEffectRunner(composer.parentContext.effectCoroutineContext, block) }
}

private class ScopeHolder : RememberObserver {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
}

/** A CoroutineScope on the main looper, cancelled when the call leaves the composition. */
fun rememberCoroutineScope(composer: Composer): CoroutineScope = remember(composer) { ScopeHolder() }.scope

/** Flow of [block]'s value, re-read after every state write (distinct values only). */
fun <T> snapshotFlow(block: () -> T): Flow<T> = ComposeHost.writes.map { block() }.distinctUntilChanged()
