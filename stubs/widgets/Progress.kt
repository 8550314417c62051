// Stand-in for Jetpack Compose (material3) under invented names used by the settings screen: theme classes and keys,
// text, button, card, slider and the spinner (this file's facade is widgets.ProgressKt).
package widgets

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.javaButton
import androidx.compose.material3.javaCard
import androidx.compose.material3.text21
import runtime.Composer

/** The concrete colour object (also material.AppColors, E.J_2, androidx.compose.material3.ColorScheme). */
class AppColors : material.AppColors()
/** The concrete typography object (also material.AppTypography, E.M1_2, androidx.compose.material3.Typography). */
class AppTypography : material.AppTypography()

class CardPalette(@JvmField val containerColor: Long)

object AppColorsHolder { @JvmField val local: H.a1_2<AppColors> = LocalColorScheme }
object AppTypographyLocal { @JvmField val local: H.a1_2<AppTypography> = LocalTypography }

object StyledText {
    @JvmStatic fun text(text: String?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
                        letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int,
                        default: Int) = text21(composer, default, text, modifier, color, fontWeight, maxLines, style)
}

object ThemedWidgets {
    @JvmStatic fun colors(composer: Composer): AppColors = MaterialTheme.colorScheme(composer)
    @JvmStatic fun typography(composer: Composer): AppTypography = MaterialTheme.typography(composer)
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content(RowScope), composer, changed). */
    @JvmStatic fun button(onClick: Function0<*>?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
                          border: Any?, contentPadding: Any?, content: Any?, composer: Composer, changed: Int) =
        javaButton(composer, "Button", onClick, modifier, content)
    /** Card(modifier, shape, colors, elevation, content(ColumnScope), composer, changed). */
    @JvmStatic fun card(modifier: Any?, shape: Any?, colors: CardPalette?, elevation: Any?, content: Any?, composer: Composer, changed: Int) =
        javaCard(composer, modifier, colors, content)
    @JvmStatic fun cardColors(containerColor: Long, composer: Composer) = CardPalette(containerColor)
}

object ValueSlider {
    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource, composer, changed). */
    @JvmStatic fun show(value: Float, onValueChange: Function1<*, *>, modifier: Any?, enabled: Boolean, valueRange: ClosedFloatingPointRange<*>?,
                        steps: Int, onValueChangeFinished: Function0<*>?, colors: Any?, interactionSource: Any?, composer: Composer, changed: Int) {
        val n = composer.leaf("Slider", modifier)
        n.attrs["value"] = value
        if (valueRange != null) n.attrs["range"] = "${valueRange.start}..${valueRange.endInclusive}"
        if (steps != 0) n.attrs["steps"] = steps
        @Suppress("UNCHECKED_CAST")
        n.onValueChange = onValueChange as Function1<Any?, *>
        n.onValueChangeFinished = onValueChangeFinished
    }
}

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed). */
fun spinner(modifier: Any?, color: Long, strokeWidth: Int, trackColor: Long, cap: Int, composer: Composer, changed: Int) {
    composer.leaf("Progress", modifier)
}
