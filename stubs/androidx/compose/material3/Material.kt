// Stand-in for Jetpack Compose (material3): theme (colour scheme, typography, locals) and the widgets, each recorded
// as a node of the composer's tree. Convention: the composer is the first parameter; content lambdas are () -> Any?.
package androidx.compose.material3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import runtime.Composer
import runtime.ContentCall
import runtime.colorString

// ---------------------------------------------------------------- theme

/** Root of the one colour object (E.J_2 <- material.AppColors <- widgets.AppColors); every colour name lives here. */
open class ColorScheme protected constructor() {
    @JvmField var dark = false
    @JvmField var primary = 0L
    @JvmField var secondary = 0L
    @JvmField var secondaryContainer = 0L
    @JvmField var tertiary = 0L
    @JvmField var background = 0L
    @JvmField var surface = 0L
    @JvmField var onSurface = 0L
    @JvmField var surfaceVariant = 0L
    @JvmField var onSurfaceVariant = 0L
    @JvmField var outline = 0L
    @JvmField var error = 0L
    // E.J_2 (obfuscated ColorScheme fields)
    @JvmField var a = 0L
    @JvmField var f = 0L
    @JvmField var h = 0L
    @JvmField var j = 0L
    @JvmField var q = 0L
    @JvmField var r = 0L
    @JvmField var s = 0L
    @JvmField var A = 0L
    // material.AppColors
    @JvmField var topBarContainer = 0L
    @JvmField var topBarContent = 0L
    @JvmField var topBarColors: material.TopBarColors? = null
    // widgets.AppColors
    @JvmField var secondaryText = 0L
    @JvmField var inactive = 0L
    @JvmField var success = 0L
    @JvmField var cardBase = 0L
    fun bodyColor(): Long = onSurface

    internal fun fill(dark: Boolean, p: LongArray): widgets.AppColors {
        this.dark = dark
        primary = c(p[0]); secondary = c(p[1]); secondaryContainer = c(p[2]); tertiary = c(p[3]); background = c(p[4])
        surface = c(p[5]); onSurface = c(p[6]); surfaceVariant = c(p[7]); onSurfaceVariant = c(p[8]); outline = c(p[9])
        error = c(p[10]); success = c(p[11])
        a = primary; f = secondary; h = secondaryContainer; j = tertiary; q = onSurface; r = surfaceVariant; s = onSurfaceVariant; A = outline
        topBarContainer = surface; topBarContent = onSurface
        secondaryText = onSurfaceVariant; inactive = outline; cardBase = surfaceVariant
        return this as widgets.AppColors
    }
    private fun c(argb: Long) = androidx.compose.ui.graphics.Color(argb)
    override fun toString() = if (dark) "dark" else "light"
}

fun lightColorScheme(): widgets.AppColors = widgets.AppColors().fill(false, longArrayOf(
    0xFF2E7D32, 0xFF00897B, 0xFFB2DFDB, 0xFFEF6C00, 0xFFFAFAFA, 0xFFFFFFFF, 0xFF1B1B1F,
    0xFFE0E4DC, 0xFF44483F, 0xFF75796F, 0xFFB3261E, 0xFF2E7D32))

fun darkColorScheme(): widgets.AppColors = widgets.AppColors().fill(true, longArrayOf(
    0xFF81C784, 0xFF4DB6AC, 0xFF004D40, 0xFFFFB74D, 0xFF121212, 0xFF1E1E1E, 0xFFE3E3E3,
    0xFF43483F, 0xFFC4C8BC, 0xFF8E9286, 0xFFF2B8B5, 0xFF81C784))

/** Root of the one typography object (E.M1_2 <- material.AppTypography <- widgets.AppTypography). */
open class Typography protected constructor() {
    private fun st(role: String, size: Float, weight: Int = 400) = text.TextStyleHolder(role, size, androidx.compose.ui.text.font.FontWeight(weight))
    @JvmField val titleLarge = st("titleLarge", 22f)
    @JvmField val titleMedium = st("titleMedium", 16f, 500)
    @JvmField val titleSmall = st("titleSmall", 14f, 500)
    @JvmField val bodyLarge = st("bodyLarge", 16f)
    @JvmField val bodyMedium = st("bodyMedium", 14f)
    @JvmField val bodySmall = st("bodySmall", 12f)
    @JvmField val labelMedium = st("labelMedium", 12f, 500)
    @JvmField val labelSmall = st("labelSmall", 11f, 500)
    // E.M1_2 (obfuscated Typography fields)
    @JvmField val g = titleLarge
    @JvmField val h = titleMedium
    @JvmField val i = titleSmall
    @JvmField val j = bodyLarge
    @JvmField val k = bodyMedium
    @JvmField val l = bodySmall
    @JvmField val n = labelMedium
    @JvmField val o = labelSmall
    // widgets.AppTypography
    @JvmField val titleStyle = titleMedium
    @JvmField val bodyStyle = bodyMedium
    @JvmField val captionStyle = bodySmall
    @JvmField val labelStyle = labelMedium
    fun paragraph(): text.TextStyleHolder = bodyMedium
}

/** The one colour key (E.L_2.a, material.AppColorsHolder.*, widgets.AppColorsHolder.local are this object). */
@JvmField val LocalColorScheme: H.a1_2<widgets.AppColors> = H.a1_2 { lightColorScheme() }
/** The one typography key (E.N1_2.a, material.AppTypographyLocal.*, widgets.AppTypographyLocal.local). */
@JvmField val LocalTypography: H.a1_2<widgets.AppTypography> = H.a1_2 { widgets.AppTypography() }

/** The theme around [content]: [colorScheme] is what LocalColorScheme gives inside (typography stays the default). */
fun MaterialTheme(composer: Composer, colorScheme: ColorScheme, content: () -> Any?) {
    composer.node("Theme", null) { n ->
        n.attrs["colors"] = colorScheme
        composer.provide(LocalColorScheme, colorScheme, content)
    }
}

object MaterialTheme {
    @JvmStatic fun colorScheme(composer: Composer): widgets.AppColors = composer.consume(LocalColorScheme) as widgets.AppColors
    @JvmStatic fun typography(composer: Composer): widgets.AppTypography = composer.consume(LocalTypography) as widgets.AppTypography
}

// ---------------------------------------------------------------- widgets
// The R8-shaped calls pass false for `enabled` where the dropped default (true) stood: those widgets are enabled.

internal fun textNode(c: Composer, text: String?, modifier: Any?, color: Long, fontWeight: Any?, style: Any?, maxLines: Int) {
    val n = c.leaf("Text", modifier)
    n.text = text
    if (color != 16L && color != 0L) n.attrs["color"] = colorString(color)
    if (style is TextStyle) n.attrs["style"] = style.role
    if (fontWeight != null) n.attrs["weight"] = fontWeight
    if (maxLines != Int.MAX_VALUE) n.attrs["maxLines"] = maxLines
}

/** The 21-argument Text of the decompiled code (the arguments it records); [default] bit i set = argument i takes its default. */
internal fun text21(c: Composer, default: Int, text: String?, modifier: Any?, color: Long, fontWeight: Any?, maxLines: Int, style: Any?) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    textNode(c, text, if (given(1)) modifier else null, if (given(2)) color else 16L,
        if (given(5)) fontWeight else null, if (given(16)) style else null, if (given(13)) maxLines else Int.MAX_VALUE)
}

fun Text(composer: Composer, text: String, modifier: Modifier? = Modifier, color: Long = 16L, fontWeight: Any? = null, style: TextStyle) =
    textNode(composer, text, modifier, color, fontWeight, style, Int.MAX_VALUE)

internal fun card(c: Composer, modifier: Any?, onClick: Function0<*>?, color: Long, content: () -> Any?) {
    c.node("Card", modifier) { n ->
        n.onClick = onClick
        if (color != 16L && color != 0L) n.attrs["color"] = colorString(color)
        content()
    }
}

fun Card(composer: Composer, modifier: Modifier?, onClick: (() -> Any?)? = null, containerColor: Long, content: () -> Any?) =
    card(composer, modifier, onClick, containerColor, content)

fun AlertDialog(composer: Composer, onDismissRequest: () -> Any?, confirmButton: () -> Any?, title: () -> Any?, text: () -> Any?) {
    composer.node("Dialog", null) {
        BackHandler(composer, true, onDismissRequest) // a dialog window closes on system back
        composer.node("Title", null) { title() }
        composer.node("Body", null) { text() }
        composer.node("Confirm", null) { confirmButton() }
    }
}

fun RadioButton(composer: Composer, selected: Boolean, onClick: () -> Any?) {
    val n = composer.leaf("RadioButton", null)
    n.attrs["selected"] = selected
    n.onClick = onClick
}

fun TabRow(composer: Composer, selectedTabIndex: Int, tabs: () -> Any?) {
    composer.node("TabRow", null) { n -> n.attrs["selected"] = selectedTabIndex; tabs() }
}

fun HorizontalDivider(composer: Composer, modifier: Modifier?) {
    composer.leaf("Divider", modifier)
}

/** Switch under its obfuscated name: (checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource, composer, changed). */
object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Any?, thumbContent: Any?, enabled: Boolean,
                     colors: Any?, interactionSource: Any?, composer: Composer, changed: Int) {
        val n = composer.leaf("Switch", modifier)
        n.attrs["checked"] = checked
        n.onCheckedChange = onCheckedChange as Function1<Any?, *>?
    }
}

/** Java-shaped Button / IconButton: [content] (a RowScope content) inside a clickable node of [kind]. */
internal fun javaButton(c: Composer, kind: String, onClick: Function0<*>?, modifier: Any?, content: Any?) {
    c.node(kind, modifier) { n ->
        n.onClick = onClick
        ContentCall.invoke(c, content, LayoutScope)
    }
}

internal fun javaCard(c: Composer, modifier: Any?, colors: Any?, content: Any?) =
    card(c, modifier, null, (colors as? widgets.CardPalette)?.containerColor ?: 16L) { ContentCall.invoke(c, content, LayoutScope) }
