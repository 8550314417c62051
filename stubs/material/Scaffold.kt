// Stand-in for Jetpack Compose (material3) under invented names: theme classes and keys, text, buttons, top bar,
// progress and Scaffold (this file's facade is material.ScaffoldKt).
package material

import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.javaButton
import androidx.compose.material3.text21
import runtime.Composer
import runtime.ContentCall
import runtime.colorString

open class AppColors protected constructor() : E.J_2()
open class AppTypography protected constructor() : E.M1_2()

class TopBarColors(@JvmField val containerColor: Long, @JvmField val scrolledContainerColor: Long, @JvmField val navigationIconColor: Long,
                   @JvmField val titleColor: Long, @JvmField val actionIconColor: Long)

object TopBarDefaults { @JvmField val defaultElevation = 0f }

object AppColorsHolder {
    @JvmField val Current: H.a1_2<widgets.AppColors> = LocalColorScheme
    @JvmField val localAppColors: H.a1_2<widgets.AppColors> = LocalColorScheme
    @JvmField val localColors: H.a1_2<widgets.AppColors> = LocalColorScheme
    /** ColorScheme.fromToken(role). */
    @JvmStatic fun colorFor(colors: AppColors, role: Int): Long = when (role) {
        tokens.ColorRoles.surfaceRole -> colors.surface
        tokens.ColorRoles.containerRole -> colors.surface
        tokens.ColorRoles.onSurfaceRole, tokens.ColorRoles.contentRole -> colors.onSurface
        else -> colors.onSurfaceVariant
    }
}
object AppTypographyLocal { @JvmField val Current: H.a1_2<widgets.AppTypography> = LocalTypography }

object StyledText {
    /**
     * Only the text, modifier, colour, weight, maxLines and style reach text21. Font size, letter
     * spacing, alignment, line height, overflow and the other arguments are dropped, though
     * Compose's Text applies them.
     */
    @JvmStatic fun Text(text: String?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
                        letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int,
                        default: Int) = text21(composer, default, text, modifier, color, fontWeight, maxLines, style)
    @JvmStatic fun showText(text: String?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
                            letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                            maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int,
                            default: Int) = text21(composer, default, text, modifier, color, fontWeight, maxLines, style)
}

object Buttons {
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content(RowScope), composer, changed). */
    @JvmStatic fun IconButton(onClick: Function0<*>?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
                              border: Any?, contentPadding: Any?, content: Any?, composer: Composer, changed: Int) =
        javaButton(composer, "Button", onClick, modifier, content)
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed). */
    @JvmStatic fun TopBarIconRow(onClick: Function0<*>?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?,
                                 content: Any?, composer: Composer, changed: Int) = javaButton(composer, "IconButton", onClick, modifier, content)
}

object ThemeComponents {
    @JvmStatic fun colors(composer: Composer): widgets.AppColors = MaterialTheme.colorScheme(composer)
    @JvmStatic fun typography(composer: Composer): widgets.AppTypography = MaterialTheme.typography(composer)
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content(RowScope), composer, changed). */
    @JvmStatic fun button(onClick: Function0<*>?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
                          border: Any?, contentPadding: Any?, content: Any?, composer: Composer, changed: Int) =
        javaButton(composer, "Button", onClick, modifier, content)
}

object ProgressIndicators {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed). */
    @JvmStatic fun circular(modifier: Any?, color: Long, strokeWidth: Int, trackColor: Long, cap: Int, composer: Composer, changed: Int) {
        // Records only a Progress leaf. The colour, stroke width, track colour and cap are
        // dropped, and nothing spins the way Compose's indeterminate indicator does.
        composer.leaf("Progress", modifier)
    }
}

object TopBars {
    /** CenterAlignedTopAppBar(title, modifier, navigationIcon, actions(RowScope), expandedHeight, windowInsets, colors, composer, changed). */
    @JvmStatic fun CenterAlignedTopBar(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
                                       windowInsets: Any?, colors: TopBarColors?, composer: Composer, changed: Int) {
        composer.node("TopBar", modifier) { n ->
            if (colors != null) n.attrs["color"] = colorString(colors.containerColor)
            ContentCall.invoke(composer, navigationIcon, null)
            ContentCall.invoke(composer, title, null)
            ContentCall.invoke(composer, actions, LayoutScope)
        }
    }
}

/** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor,
 *  contentWindowInsets, content(PaddingValues), composer, changed). */
fun Scaffold(modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
             containerColor: Long, contentColor: Long, windowInsets: Any?, content: Any?, composer: Composer, changed: Int) {
    // The snackbar host, floating action button and content colour are never used here, while
    // Compose's Scaffold places the first two and passes the colour to its content.
    composer.node("Scaffold", modifier) { n ->
        val color = if (containerColor == 0L || containerColor == 16L) MaterialTheme.colorScheme(composer).background else containerColor
        n.attrs["color"] = colorString(color)
        ContentCall.invoke(composer, topBar, null)
        ContentCall.invoke(composer, bottomBar, null)
        // The content always gets zero padding, whereas Compose's Scaffold passes padding measured
        // from the top and bottom bars.
        ContentCall.invoke(composer, content, PaddingValues(0f))
    }
}
