// Stand-in for Jetpack Compose (foundation): scroll state, verticalScroll, clickable and Canvas (which runs onDraw
// against a recording DrawScope and records what it drew).
package androidx.compose.foundation

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.mod
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import runtime.Composer

fun rememberScrollState(composer: Composer): scroll.ScrollPosition = remember(composer) { scroll.ScrollPosition() }

fun Modifier?.verticalScroll(state: o.s0_2): FillElement = mod("verticalScroll", state)

/** A node whose modifier has clickable(...) becomes clickable in the recorded tree. */
fun Modifier?.clickable(onClick: () -> Any?): FillElement = mod("clickable", onClick)

fun Canvas(composer: Composer, modifier: Modifier?, onDraw: (c0.d_2) -> Any?) {
    val m = FillElement.of(modifier)
    val w = (m.value("width") ?: m.value("size")) as? Float ?: 300f
    val h = (m.value("height") ?: m.value("size")) as? Float ?: w
    val scope = c0.d_2(w, h)
    onDraw(scope)
    val n = composer.leaf("Canvas", modifier)
    n.attrs["draw"] = if (scope.shapes.size <= 4) scope.shapes.joinToString(" ")
        else scope.shapes.groupingBy { it.substringBefore('(') }.eachCount().entries.joinToString(" ") { "${it.key}x${it.value}" }
}
