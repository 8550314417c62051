package app.tracking

import androidx.datastore.preferences.core.edit
import app.steps.daily.StrideLengthWriter
import app.steps.daily.getUserPrefsDataStore

/** Stores the stride length in the user preferences. */
internal suspend fun sensorInitializer(owner: MainViewModel, strideLength: Float) {
    // DataStore edit suspends until the stride length is persisted.
    owner.settingsStore.instance.getUserPrefsDataStore().edit(StrideLengthWriter(strideLength))
}
