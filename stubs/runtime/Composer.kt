// Stand-in for Jetpack Compose (runtime): the one composer object (a slot table keyed by group path), composition
// locals, remember observers, the host that recomposes on state writes, and the recorded tree of what would be drawn.
package runtime

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext

/** A remembered value that hears when it enters (after the composition) or leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
}

/** Composition locals: an immutable chain of provided values (also `H.n0_2`). */
interface ComposeScope

open class ComposeKey<T>(private val defaultValue: () -> T) {
    internal fun default(): T = defaultValue()
}

class LocalMap(private val key: ComposeKey<*>?, private val value: Any?, private val next: LocalMap?) : ComposeScope, H.n0_2 {
    fun get(k: ComposeKey<*>): Any? {
        var m: LocalMap? = this
        while (m != null) { if (m.key === k) return m.value; m = m.next }
        return k.default()
    }
    fun plus(k: ComposeKey<*>, v: Any?) = LocalMap(k, v, this)
}

/** `parentContext` of the composer: effects run on the main looper. */
class CompositionContext {
    val effectCoroutineContext: CoroutineContext get() = Dispatchers.Main
}

/** Writer/reader stacks read by early-return unwinding code: `parent` is the index of the innermost open group. */
class GroupStack(private val composer: Composer) {
    @JvmField var parent = 0
    fun isNode(index: Int): Boolean = composer.frames.getOrNull(index)?.node != null
}
class ReaderStack {
    @JvmField var parent = 0
    @JvmField var groups: Any? = null
}

class Group {
    val slots = ArrayList<Any?>()
    val children = LinkedHashMap<Long, Group>()
    var seen = 0
}
class Frame(val group: Group, val node: Node?, val hash: Int) {
    var cursor = 0
    val counts = HashMap<Int, Int>()
}

/**
 * The composer. One object serves every composer name: runtime.Composer <- H.q_2 <- runtime.ComposerHandle <-
 * runtime.UiComposer (the concrete one). All twin fields live here so they stay equal.
 */
open class Composer(internal val host: ComposeHost) {
    @JvmField var inserting = false
    @JvmField var O = false
    @JvmField var compoundKeyHash = 0
    @JvmField var P_3 = 0
    @JvmField var keyHash = 0
    @JvmField val writerStack = GroupStack(this)
    @JvmField val readerStack = ReaderStack()
    @JvmField val parentContext = CompositionContext()

    internal val frames = ArrayList<Frame>()
    internal val tree = ArrayList<Node>()
    internal var locals = LocalMap(null, null, null)
    private val root = Group()
    private var pass = 0
    private val toRemember = ArrayList<RememberObserver>()
    private val toForget = ArrayList<RememberObserver>()
    internal var composing = false

    // ---- runtime.Composer names ----
    fun skipping(): Boolean = false
    fun skipToGroupEnd() {}
    fun consume(key: ComposeKey<*>): Any? = locals.get(key)
    fun startReplaceableGroup(key: Int) = start(key, null)
    fun startReplaceGroup(key: Int) = start(key, null)
    fun endReplaceableGroup(node: Boolean) = end()
    fun endGroup(node: Boolean) = end()
    fun startNode() = start(125, Node("Layout"))
    fun createNode(factory: Any?) {}
    fun useNode() {}
    fun compositionLocalScope(): LocalMap = locals

    fun changed(value: Any?): Boolean = store(value) { it != value }
    fun changedInstance(value: Any?): Boolean = store(value) { it !== value }

    /** Writes [value] into the next slot; true when there was none or [differs] holds for the old one. */
    private inline fun store(value: Any?, differs: (Any?) -> Boolean): Boolean {
        val f = frames.last()
        val slots = f.group.slots
        if (f.cursor < slots.size) {
            val old = slots[f.cursor]
            slots[f.cursor++] = value
            return differs(old)
        }
        slots.add(value); f.cursor++
        return true
    }
    fun rememberedValue(): Any? {
        val f = frames.last()
        val slots = f.group.slots
        if (f.cursor >= slots.size) slots.add(EmptySlot)
        return slots[f.cursor++]
    }
    fun updateRememberedValue(value: Any?) {
        val f = frames.last()
        val slots = f.group.slots
        if (f.cursor == 0) { slots.add(0, EmptySlot); f.cursor = 1 }
        val old = slots[f.cursor - 1]
        slots[f.cursor - 1] = value
        if (old !== value) {
            if (old is RememberObserver) toForget.add(old)
            if (value is RememberObserver) toRemember.add(value)
        }
    }

    // ---- engine ----
    internal fun start(key: Int, node: Node?) {
        val parent = frames.last()
        val n = parent.counts.getOrDefault(key, 0)
        parent.counts[key] = n + 1
        val id = (key.toLong() shl 32) or (n.toLong() and 0xffffffffL)
        val g = parent.group.children.getOrPut(id) { Group() }
        g.seen = pass
        frames.add(Frame(g, node, (parent.hash * 31 + key) * 31 + n))
        if (node != null) { tree.last().add(node); tree.add(node) }
        sync()
    }

    internal fun end() {
        if (frames.size <= 1) return
        val f = frames.removeAt(frames.size - 1)
        trim(f)
        if (f.node != null) tree.removeAt(tree.size - 1)
        sync()
    }

    /** Opens a group holding a new tree node, runs [content] inside it, closes both. */
    internal fun node(kind: String, modifier: Any?, key: Int = kind.hashCode(), content: (Node) -> Unit): Node {
        val n = Node(kind)
        n.applyModifier(modifier)
        start(key, n)
        try { content(n) } finally { end() }
        return n
    }

    /** A leaf node without a group of its own. */
    internal fun leaf(kind: String, modifier: Any?): Node {
        val n = Node(kind)
        n.applyModifier(modifier)
        tree.last().add(n)
        return n
    }

    internal fun currentNode(): Node = tree.last()

    private fun sync() {
        val h = frames.lastOrNull()?.hash ?: 0
        compoundKeyHash = h; P_3 = h; keyHash = h
        readerStack.parent = frames.size - 1
        writerStack.parent = frames.size - 1
        readerStack.groups = frames
    }

    private fun trim(f: Frame) {
        val slots = f.group.slots
        while (slots.size > f.cursor) {
            val v = slots.removeAt(slots.size - 1)
            if (v is RememberObserver) toForget.add(v)
        }
    }

    private fun forgetAll(g: Group) {
        for (v in g.slots) if (v is RememberObserver) toForget.add(v)
        g.slots.clear()
        for (c in g.children.values) forgetAll(c)
        g.children.clear()
    }

    private fun prune(g: Group) {
        val it = g.children.values.iterator()
        while (it.hasNext()) {
            val c = it.next()
            if (c.seen != pass) { forgetAll(c); it.remove() } else prune(c)
        }
    }

    internal fun compose(content: () -> Any?, rootNode: Node, baseLocals: LocalMap) {
        pass++
        frames.clear(); tree.clear()
        root.seen = pass
        frames.add(Frame(root, rootNode, 0)); tree.add(rootNode)
        locals = baseLocals
        sync()
        composing = true
        try {
            content()
            while (frames.size > 1) end()
            trim(frames[0])
            prune(root)
        } finally {
            composing = false
            frames.clear()
        }
        applyObservers()
    }

    internal fun disposeAll() {
        forgetAll(root)
        applyObservers()
    }

    private fun applyObservers() {
        val forget = ArrayList(toForget); toForget.clear()
        val remember = ArrayList(toRemember); toRemember.clear()
        forget.forEach { if (it !in remember) it.onForgotten() }
        remember.forEach { if (it !in forget) it.onRemembered() }
    }

    /** Provides [value] for [key] to everything [content] composes. */
    internal fun provide(key: ComposeKey<*>, value: Any?, content: () -> Any?) {
        val saved = locals
        locals = locals.plus(key, value)
        try { content() } finally { locals = saved }
    }
}

/** Obfuscated names of the same composer. */
open class ComposerHandle(host: ComposeHost) : H.q_2(host) {
    fun getSkipping(): Boolean = false
}

class UiComposer(host: ComposeHost) : ComposerHandle(host) {
    fun isSkipping(): Boolean = false
    fun skipRest() {}
    fun localMap(): LocalMap = locals
    fun reuseNode() {}
    fun remembered(): Any? = rememberedValue()
    fun remember(value: Any?) = updateRememberedValue(value)
    fun startGroup(key: Int) = start(key, null)
    fun closeGroup() = end()
    fun current(key: ComposeKey<*>): Any? = locals.get(key)
}

/** The one "empty slot" object under every name. */
object EmptySlot : EmptyState, ComposeEmpty {
    override fun toString() = "Empty"
}

/** One recorded node of the tree: kind (Text, Button, Column, ...), text, attributes, callbacks, children. */
class Node(@JvmField var kind: String) {
    @JvmField var text: String? = null
    @JvmField val attrs = LinkedHashMap<String, Any?>()
    @JvmField val children = ArrayList<Node>()
    @JvmField var parent: Node? = null
    @JvmField var onClick: Function0<*>? = null
    @JvmField var onCheckedChange: Function1<Any?, *>? = null
    @JvmField var onValueChange: Function1<Any?, *>? = null
    @JvmField var onValueChangeFinished: Function0<*>? = null

    internal fun add(child: Node) { child.parent = this; children.add(child) }

    internal fun applyModifier(modifier: Any?) {
        val m = modifier as? androidx.compose.foundation.layout.FillElement ?: return
        for ((name, value) in m.elements) {
            when (name) {
                "clickable" -> onClick = value as Function0<*>
                "verticalScroll" -> attrs["scroll"] = (value as? o.s0_2)?.value
            }
        }
        val d = m.describe()
        if (d.isNotEmpty()) attrs["modifier"] = d
    }

    fun isClickable(): Boolean = onClick != null

    fun click() {
        (onClick ?: throw IllegalStateException("not clickable: $this")).invoke()
    }

    /** Every node below (and including) this one, depth first. */
    fun all(): List<Node> {
        val out = ArrayList<Node>()
        fun walk(n: Node) { out.add(n); n.children.forEach { walk(it) } }
        walk(this)
        return out
    }

    fun findText(s: String): Node? = all().firstOrNull { it.text == s } ?: all().firstOrNull { it.text?.contains(s) == true }

    /** All texts in this subtree, in order. */
    fun texts(): List<String> = all().mapNotNull { it.text }

    override fun toString(): String {
        val sb = StringBuilder(kind)
        if (text != null) sb.append(" \"").append(text).append('"')
        for ((k, v) in attrs) if (k != "modifier") sb.append(' ').append(k).append('=').append(v)
        if (onClick != null) sb.append(" [clickable]")
        attrs["modifier"]?.let { sb.append(" {").append(it).append('}') }
        return sb.toString()
    }

    fun dump(): String {
        val sb = StringBuilder()
        fun walk(n: Node, depth: Int) {
            repeat(depth) { sb.append("  ") }
            sb.append(n.toString()).append('\n')
            n.children.forEach { walk(it, depth + 1) }
        }
        walk(this, 0)
        return sb.toString()
    }
}

/**
 * Hosts one composition in an activity (see androidx.activity.compose.setContent) and is the test API:
 * dump / find / click / toggle / slide. Actions run the app's callbacks at once; the recomposition that their state
 * writes cause is posted to the main looper (idle it, e.g. shadowOf(getMainLooper()).idle(), before reading the tree).
 */
class ComposeHost(@JvmField val activity: ComponentActivity, private var content: () -> Any?) {
    @JvmField val composer = UiComposer(this)
    @JvmField var root = Node("Root")
    private val handler = Handler(Looper.getMainLooper())
    @Volatile private var scheduled = false
    @Volatile private var dirty = false
    private var disposed = false

    internal fun setContent(c: () -> Any?) { content = c; recomposeNow() }

    /** Composes the whole tree again, right now. */
    fun recomposeNow() {
        if (disposed) return
        scheduled = false
        dirty = false
        val newRoot = Node("Root")
        val base = LocalMap(null, null, null)
            .plus(androidx.compose.ui.platform.LocalContext, activity)
            .plus(lifecyclecompose.LifecycleLocals.localLifecycleOwner, activity)
        current = this
        composer.compose(content, newRoot, base)
        root = newRoot
        if (dirty) invalidate()
    }

    internal fun invalidate() {
        if (composer.composing) { dirty = true; return }
        synchronized(this) {
            if (scheduled || disposed) return
            scheduled = true
        }
        handler.post { if (scheduled) recomposeNow() }
    }

    internal fun dispose() {
        disposed = true
        synchronized(hosts) { hosts.remove(activity) }
        composer.disposeAll()
    }

    fun dump(): String = root.dump()
    fun findText(text: String): Node? = root.findText(text)
    fun hasText(text: String): Boolean = findText(text) != null
    fun texts(): List<String> = root.texts()
    fun findAll(kind: String): List<Node> = root.all().filter { it.kind == kind }
    fun findDescription(desc: String): Node? = root.all().firstOrNull { it.attrs["description"] == desc }

    /** Finds [text] and clicks its nearest clickable ancestor (or itself). */
    fun click(text: String) = clickUp(findText(text) ?: throw AssertionError("no text \"$text\" in\n${dump()}"))
    fun clickDescription(desc: String) = clickUp(findDescription(desc) ?: throw AssertionError("no description \"$desc\" in\n${dump()}"))

    private fun clickUp(node: Node) {
        var n: Node? = node
        while (n != null && !n.isClickable()) n = n.parent
        (n ?: throw AssertionError("nothing clickable around $node")).click()
    }

    /** Flips the [index]-th Switch (calls its onCheckedChange with the opposite value). */
    fun toggle(index: Int) {
        val s = findAll("Switch")[index]
        s.onCheckedChange!!.invoke(!(s.attrs["checked"] as Boolean))
    }

    /** Moves the [index]-th Slider to [value] and ends the drag. */
    fun slide(index: Int, value: Float) {
        val s = findAll("Slider")[index]
        s.onValueChange!!.invoke(value)
        s.onValueChangeFinished?.invoke()
    }

    /** Presses back through the activity's OnBackPressedDispatcher (BackHandler callbacks first). */
    fun pressBack() = activity.onBackPressedDispatcher.onBackPressed()

    companion object {
        private val hosts = WeakHashMap<Activity, ComposeHost>()
        private var current: ComposeHost? = null
        internal val writes = MutableStateFlow(0L)

        /** The host that setContent put on [activity]. */
        @JvmStatic fun of(activity: Activity): ComposeHost =
            synchronized(hosts) { hosts[activity] } ?: throw IllegalStateException("no setContent on $activity")

        internal fun install(activity: ComponentActivity, content: () -> Any?): ComposeHost {
            synchronized(hosts) { hosts[activity] }?.let { it.setContent(content); return it }
            val host = ComposeHost(activity, content)
            synchronized(hosts) { hosts[activity] = host }
            activity.setContentView(View(activity))
            activity.lifecycle.addObserver(LifecycleEventObserver { _, e -> if (e == Lifecycle.Event.ON_DESTROY) host.dispose() })
            host.recomposeNow()
            return host
        }

        /** Any state write: every host recomposes (posted), snapshotFlow collectors re-evaluate. */
        internal fun stateWritten() {
            writes.update { it + 1 }
            synchronized(hosts) { hosts.values.toList() }.forEach { it.invalidate() }
        }

        internal fun composerNow(): UiComposer =
            current?.takeIf { it.composer.composing }?.composer ?: throw IllegalStateException("not composing")
    }
}

/** Colour long (Compose packing, ARGB in the high 32 bits) as #AARRGGBB. */
fun colorString(color: Long): String = String.format("#%08X", (color ushr 32).toInt())
