// Stand-in for Jetpack Compose (runtime), under the obfuscated names of package H: the composer (q_2), states,
// composition-local keys, Updater helpers, the restart scope and the vector path builder.
package H

import runtime.ComposeHost
import runtime.ComposeKey
import runtime.Composer
import runtime.EmptySlot
import runtime.SnapshotState

/** The composer under its obfuscated name (same object as runtime.Composer / ComposerHandle / UiComposer). */
open class q_2(host: ComposeHost) : Composer(host) {
    fun y(): Boolean = skipping()
    fun M() = skipToGroupEnd()
    fun U(key: Int) = start(key, null)
    fun s(): t0? { end(); return null }
    fun S(key: Int) = start(key, null)
    fun p(node: Boolean) = end()
    fun W() = startNode()
    fun l(factory: Any?) {}
    fun f0() {}
    fun m(): n0_2 = locals
    fun k(key: ComposeKey<*>): Any? = consume(key)
    fun H(): Any? = rememberedValue()
    fun A(): Any? = rememberedValue()
    fun c0(value: Any?) = updateRememberedValue(value)
    fun d0(value: Any?) = updateRememberedValue(value)
    fun f(value: Any?): Boolean = changed(value)
    fun h(value: Any?): Boolean = changedInstance(value)
    fun c(value: Float): Boolean = changed(value)
    fun d(value: Int): Boolean = changed(value)
    fun e(value: Long): Boolean = changed(value)
    fun g(value: Boolean): Boolean = changed(value)
}

/** Restart scope: `d` receives the lambda that would recompose the group (the stand-in recomposes from the root). */
class t0 { @JvmField var d: Function2<*, *, *>? = null }

interface Z0_2 { fun getValue(): Any? }
interface c0_2 : Z0_2 { fun setValue(value: Any?) }
interface g0_2 { fun h(value: Int) }
interface f0 { fun h(value: Float) }
interface n0_2

/** Composition-local key (runtime.ComposeKey under its obfuscated name). */
class a1_2<T>(defaultValue: () -> T) : ComposeKey<T>(defaultValue)

class X_2 { companion object { @JvmField val k = X_2() } }

object m_2 { @JvmField val a: Any = EmptySlot }

object e_2 {
    @JvmStatic fun R(composer: Composer, value: Any?, setter: Any?) = runtime.set(composer, value, setter)
    @JvmStatic fun U(flags: Int): Int = flags
    @JvmStatic fun K(value: Any?, policy: Any?): runtime.ComposeValue = SnapshotState(value)
}

/** Vector path builder: `f` holds the nodes; a relative curve, b line, c relative line (recorded, not drawn). */
class Y0_2(kind: Int) {
    @JvmField val f = ArrayList<Any?>()
    fun a(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { f.add(floatArrayOf(x1, y1, x2, y2, x3, y3)) }
    fun b(x: Float, y: Float) { f.add(floatArrayOf(x, y)) }
    fun c(x: Float, y: Float) { f.add(floatArrayOf(x, y)) }
}
