// Stand-in for Jetpack Compose (material3) under obfuscated names: Text (D1_2.b), colour scheme (J_2) and its key
// (L_2.a), typography (M1_2) and its key (N1_2.a), Icon (b0_2.a), Card / cardColors / theme reads (r0_2).
package E

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.javaCard
import androidx.compose.material3.text21
import runtime.Composer

open class J_2 protected constructor() : androidx.compose.material3.ColorScheme()
open class M1_2 protected constructor() : androidx.compose.material3.Typography()

object L_2 { @JvmField val a: H.a1_2<widgets.AppColors> = LocalColorScheme }
object N1_2 { @JvmField val a: H.a1_2<widgets.AppTypography> = LocalTypography }

object D1_2 {
    @JvmStatic fun b(text: String?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
                     letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                     maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int,
                     default: Int) = text21(composer, default, text, modifier, color, fontWeight, maxLines, style)
}

object b0_2 {
    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed). */
    @JvmStatic fun a(icon: g0.e_2?, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int) {
        val n = composer.leaf("Icon", modifier)
        if (icon != null) n.attrs["icon"] = icon.name
        if (contentDescription != null) n.attrs["description"] = contentDescription
    }
}

object r0_2 {
    /** Card(modifier, shape, colors, elevation, content(ColumnScope, composer, changed), composer, changed). */
    @JvmStatic fun c(modifier: Any?, shape: Any?, colors: Any?, elevation: Any?, content: Any?, composer: Composer, changed: Int) =
        javaCard(composer, modifier, colors, content)
    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic fun g(containerColor: Long, composer: Composer) = widgets.CardPalette(containerColor)
    @JvmStatic fun i(composer: Composer): widgets.AppColors = MaterialTheme.colorScheme(composer)
    @JvmStatic fun j(composer: Composer): widgets.AppTypography = MaterialTheme.typography(composer)
}
