// Stand-in for Jetpack Compose (ui.text): TextStyle under its obfuscated name, with copy$default (a).
package z0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.textUnitToFloat

open class D_2(role: String, fontSize: Float, fontWeight: androidx.compose.ui.text.font.FontWeight?) : TextStyle(role, fontSize, fontWeight) {
    companion object {
        /** TextStyle.copy$default: only fontSize (bit 1 clear in the mask) is taken from the arguments here. */
        @JvmStatic fun a(style: D_2, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, i: Int,
                         lineHeight: Long, align: Any?, decoration: Any?, mask: Int): D_2 =
            style.copy(fontSize = if (mask and 1 != 0) style.fontSize else textUnitToFloat(fontSize),
                fontWeight = if (mask and 2 != 0) style.fontWeight else (fontWeight as? androidx.compose.ui.text.font.FontWeight ?: style.fontWeight))
    }
}
