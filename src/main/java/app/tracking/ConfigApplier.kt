package app.tracking

import androidx.datastore.preferences.core.edit
import app.steps.daily.AccuracyMode
import app.steps.daily.ThemeModeWriter
import app.steps.daily.getUserPrefsDataStore
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a state configuration value.
 */
internal suspend fun configApplier(owner: MainViewModel, accuracyModeSeeder: AccuracyMode) {
    // Persists the accuracy mode; edit suspends until it is written.
    owner.settingsStore.instance.getUserPrefsDataStore().edit(ThemeModeWriter(accuracyModeSeeder))
}

/** Launch block of the view model's setter: runs [configApplier]. */
class ConfigApplier(private val owner: MainViewModel, private val themeMode: AccuracyMode) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = configApplier(owner, themeMode)
}
