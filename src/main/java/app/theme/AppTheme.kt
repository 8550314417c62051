package app.theme

import android.content.Context
import android.content.res.Configuration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.platform.LocalContext
import com.welbeno.steps.data.ThemeMode
import runtime.Composer

/**
 * The app theme around [content]: dark colours for DARK, light ones for LIGHT, and for SYSTEM whatever the
 * configuration's night mode says. The colour scheme and typography reach the UI through their locals.
 */
fun AppTheme(themeMode: ThemeMode, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    val dark = when (themeMode) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        else -> ((composer.consume(LocalContext) as Context).resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
    MaterialTheme(composer, if (dark) darkColorScheme() else lightColorScheme()) {
        content.invoke(composer, 0)
    }
}
