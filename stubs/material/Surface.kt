// Stand-in for Jetpack Compose (material3) under an invented name: Surface (facade material.SurfaceKt).
package material

import runtime.Composer
import runtime.ContentCall
import runtime.colorString

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, default). */
fun Surface(modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
            content: Any?, composer: Composer, changed: Int, default: Int) {
    val c = if (default and 4 != 0) androidx.compose.material3.MaterialTheme.colorScheme(composer).surface else color
    composer.node("Surface", modifier) { n ->
        if (c != 16L) n.attrs["color"] = colorString(c)
        ContentCall.invoke(composer, content, null)
    }
}
