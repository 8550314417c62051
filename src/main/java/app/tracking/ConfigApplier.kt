package app.tracking

import androidx.datastore.preferences.core.edit
import com.welbeno.steps.data.ThemeMode
import app.steps.daily.ThemeModeWriter
import app.steps.daily.getUserPrefsDataStore
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a state configuration value.
 */
internal suspend fun configApplier(owner: MainViewModel, themeMode: ThemeMode) {
    // Persists the theme mode; edit suspends until it is written.
    owner.settingsStore.context.getUserPrefsDataStore().edit(ThemeModeWriter(themeMode))
}

/** Launch block of the view model's setter: runs [configApplier]. */
class ConfigApplier(private val owner: MainViewModel, private val themeMode: ThemeMode) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = configApplier(owner, themeMode)
}
