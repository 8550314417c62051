// Stand-in for Jetpack Compose (runtime), Kotlin API: remember, states, effects, composition locals, snapshotFlow.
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
import runtime.ComposeKey
import runtime.ComposeValue
import runtime.Composer
import runtime.EmptySlot
import runtime.FloatState
import runtime.IntState
import runtime.LaunchedEffectRunner
import runtime.ProvidedValue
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

/** A keyed group: wrap branches that remember something so their slots never mix. */
fun <T> key(composer: Composer, key: Any?, content: () -> T): T {
    composer.start(key.hashCode(), null)
    try { return content() } finally { composer.end() }
}

fun <T> mutableStateOf(value: T): ComposeValue = SnapshotState(value)
fun mutableIntStateOf(value: Int): IntState = IntState(value)
fun mutableFloatStateOf(value: Float): FloatState = FloatState(value)

/** LaunchedEffect(keys) { block }: started on the main looper when it enters the composition, cancelled on key change / leave. */
fun LaunchedEffect(composer: Composer, vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    composer.start(-1008, null)
    var invalid = false
    for (k in keys) invalid = composer.changed(k) or invalid
    if (composer.rememberedValue() === EmptySlot || invalid) {
        composer.updateRememberedValue(LaunchedEffectRunner(composer.parentContext.effectCoroutineContext, block))
    }
    composer.end()
}

class DisposableEffectResult(private val onDispose: () -> Any?) { fun dispose() = onDispose() }
class DisposableEffectScope { fun onDispose(onDispose: () -> Any?) = DisposableEffectResult(onDispose) }

private class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() { result = DisposableEffectScope().effect() }
    override fun onForgotten() { result?.dispose(); result = null }
}

/** DisposableEffect(keys) { ...; onDispose { } }: runs after the composition, disposed on key change / leave. */
fun DisposableEffect(composer: Composer, vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    composer.start(-1009, null)
    var invalid = false
    for (k in keys) invalid = composer.changed(k) or invalid
    if (composer.rememberedValue() === EmptySlot || invalid) composer.updateRememberedValue(DisposableEffectImpl(effect))
    composer.end()
}

private class ScopeHolder : RememberObserver {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
}

/** A CoroutineScope on the main looper, cancelled when the call leaves the composition. */
fun rememberCoroutineScope(composer: Composer): CoroutineScope {
    composer.start(-1010, null)
    val v = composer.rememberedValue()
    val holder = if (v === EmptySlot) ScopeHolder().also { composer.updateRememberedValue(it) } else v as ScopeHolder
    composer.end()
    return holder.scope
}

fun <T> compositionLocalOf(defaultFactory: () -> T): ComposeKey<T> = H.a1_2(defaultFactory)
infix fun <T> ComposeKey<T>.provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)

/** Provides [values] to everything [content] composes. */
fun CompositionLocalProvider(composer: Composer, vararg values: ProvidedValue<*>, content: () -> Any?) = composer.provide(values, content)

/** Flow of [block]'s value, re-read after every state write (distinct values only). */
fun <T> snapshotFlow(block: () -> T): Flow<T> = ComposeHost.writes.map { block() }.distinctUntilChanged()
