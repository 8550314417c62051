// Stand-in for Jetpack Compose (foundation.layout): the modifier value class and the size modifiers (SizeKt).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** The one concrete modifier: a list of (element name, value), assignable to every modifier name. */
open class FillElement(@JvmField val elements: List<Pair<String, Any?>>) : Modifier, T.l_2, ui.Modifier, ui.UiModifier {
    fun with(other: Any?): FillElement {
        val o = (other as? FillElement)?.elements ?: return this
        return if (elements.isEmpty()) FillElement(o) else FillElement(elements + o)
    }
    fun plus(name: String, value: Any?) = FillElement(elements + (name to value))
    fun value(name: String): Any? = elements.lastOrNull { it.first == name }?.second
    fun describe(): String = elements.filter { it.first != "clickable" }.joinToString(", ") { (n, v) ->
        when (v) { null -> n; is Float -> "$n(${if (v % 1f == 0f) v.toInt().toString() else v.toString()})"; is o.s0_2 -> n; else -> "$n($v)" }
    }
    override fun toString() = "Modifier[${describe()}]"

    companion object {
        @JvmStatic fun of(m: Any?): FillElement = m as? FillElement ?: Modifier
    }
}

internal fun Any?.mod(name: String, value: Any? = null): FillElement = FillElement.of(this).plus(name, value)

fun Modifier?.fillMaxWidth(): FillElement = mod("fillMaxWidth")
fun Modifier?.fillMaxSize(): FillElement = mod("fillMaxSize")
fun Modifier?.height(height: Float): FillElement = mod("height", height)
fun Modifier?.width(width: Float): FillElement = mod("width", width)
fun Modifier?.size(size: Float): FillElement = mod("size", size)
fun Modifier?.weight(weight: Float): FillElement = mod("weight", weight)

@JvmField val FillWholeMaxWidth: FillElement = Modifier.fillMaxWidth()

/** SizeKt under its obfuscated name: a fillMaxWidth, b fillMaxSize / height, g size, j width. */
object c_2 {
    @JvmField val a: FillElement = FillWholeMaxWidth
    @JvmField val b: FillElement = Modifier.fillMaxSize()
    @JvmStatic fun b(m: Modifier?, height: Float): FillElement = m.height(height)
    @JvmStatic fun g(m: Modifier?, size: Float): FillElement = m.size(size)
    @JvmStatic fun j(m: Modifier?, width: Float): FillElement = m.width(width)
}
