package app.tracking

import androidx.datastore.preferences.core.edit
import app.steps.daily.StrideLengthWriter
import app.steps.daily.getUserPrefsDataStore
import kotlinx.coroutines.CoroutineScope

/** Stores the stride length in the user preferences. */
internal suspend fun sensorInitializer(owner: MainViewModel, strideLength: Float) {
    // DataStore edit suspends until the stride length is persisted.
    owner.settingsStore.context.getUserPrefsDataStore().edit(StrideLengthWriter(strideLength))
}

/** Launch block of the view model's setter: runs [sensorInitializer]. */
class SensorInitializer(private val owner: MainViewModel, private val strideLength: Float) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sensorInitializer(owner, strideLength)
}
