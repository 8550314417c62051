// Stand-in for Jetpack Compose (runtime): states, the empty-slot sentinel, effects and node updaters under the
// names the decompiled UI files use (runtime.ComposeSetKt is the facade of this file).
package runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// ---- states (one concrete class per kind; each implements every name of its kind) ----
interface ComposeState : H.Z0_2
interface ComposeValue : ComposeState, H.c0_2
interface GoalState : ComposeValue, H.g0_2 { fun get(): Int }
interface StrideState : ComposeValue, H.f0 { fun get(): Float }

open class SnapshotState(value: Any?) : ComposeValue {
    @Volatile private var v = value
    override fun getValue(): Any? = v
    override fun setValue(value: Any?) {
        if (v != value) { v = value; ComposeHost.stateWritten() }
    }
    override fun toString() = "State($v)"
}
class IntState(value: Int) : SnapshotState(value), GoalState {
    override fun get(): Int = getValue() as Int
    override fun h(value: Int) = setValue(value)
}
class FloatState(value: Float) : SnapshotState(value), StrideState {
    override fun get(): Float = getValue() as Float
    override fun h(value: Float) = setValue(value)
}

// ---- the empty slot and the equality policy ----
interface ComposeEmpty {
    companion object { @JvmField val Value: ComposeEmpty = EmptySlot }
}
interface EmptyState {
    companion object {
        @JvmField val EMPTY: ComposeEmpty = EmptySlot
        @JvmField val equalityPolicy: EmptyState = StructuralEquality
    }
}
object StructuralEquality : EmptyState
object ComposerDefaults { @JvmField val Empty: EmptyState = EmptySlot }
object SlotDefaults { @JvmField val empty: EmptyState = EmptySlot }
object ChangedFlags { @JvmStatic fun update(flags: Int): Int = flags }

// ---- node factory / setters (one object each, under every name) ----
class NodeFactoryImpl : r0.n_2, node.NodeFactory, uinode.ComposeFactory
class NodeProperty(private val name: String) : r0.h_2, node.NodeSetter, uinode.ComposeNodeSetter {
    fun apply(node: Node, value: Any?) {
        when (name) {
            "policy" -> (value as? layout.LayoutPolicy)?.let { node.kind = it.kind }
            "modifier" -> node.applyModifier(value)
        }
    }
    companion object {
        @JvmField val FACTORY = NodeFactoryImpl()
        @JvmField val POLICY = NodeProperty("policy")
        @JvmField val LOCALS = NodeProperty("locals")
        @JvmField val KEY_HASH = NodeProperty("keyHash")
        @JvmField val MODIFIER = NodeProperty("modifier")
    }
}
object NodeUpdater {
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Any?) = runtime.set(composer, value, setter)
}

/** Updater.set: applies a node property to the node being emitted. */
fun set(composer: Composer, value: Any?, setter: Any?) {
    (setter as NodeProperty).apply(composer.currentNode(), value)
}

/** Compound-hash tail of Updater.set (the outline A2.i_2.r / KeyHashUpdater.apply / applyCompoundHash). */
fun applyCompoundHash(hash: Int, composer: Composer, value: Int, setter: Any?) {
    composer.updateRememberedValue(hash)
    set(composer, value, setter)
}

fun isNode(groups: Any?, index: Int): Boolean = (groups as List<*>).getOrNull(index).let { it is Frame && it.node != null }

fun mutableStateOf(value: Any?, policy: Any?): ComposeValue = SnapshotState(value)

/** LaunchedEffect(key) { block } with a Java Function2 block (a suspend lambda). */
fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) {
    androidx.compose.runtime.remember(composer, key) { LaunchedEffectRunner(composer.parentContext.effectCoroutineContext, block) }
}

/** Remembered effect: starts [block] on the main looper when it enters the composition, cancels it when it leaves. */
class LaunchedEffectRunner(private val context: CoroutineContext, private val block: Any) : RememberObserver {
    private var job: Job? = null
    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        job?.cancel()
        job = CoroutineScope(context).launch { (block as suspend CoroutineScope.() -> Unit).invoke(this) }
    }
    override fun onForgotten() { job?.cancel(); job = null }
}

/** Receiver of a produceState producer: writing [value] writes the remembered state. */
class ProduceStateScope(private val state: ComposeValue, override val coroutineContext: CoroutineContext) : CoroutineScope {
    var value: Any?
        get() = state.getValue()
        set(v) = state.setValue(v)
}

/** produceState's effect body: runs [producer] (a suspend ProduceStateScope.() -> Unit) writing into [state]. */
@Suppress("UNCHECKED_CAST")
class LaunchedEffectState(producer: Function2<*, *, *>, state: ComposeValue, continuation: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        (producer as suspend ProduceStateScope.() -> Unit).invoke(ProduceStateScope(state, coroutineContext))
    }
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
