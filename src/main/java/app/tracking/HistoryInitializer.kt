package app.tracking

import androidx.datastore.preferences.core.edit
import app.steps.daily.DailyGoalSeeder
import app.steps.daily.getUserPrefsDataStore
import kotlinx.coroutines.CoroutineScope

/** Stores the daily goal in the user preferences. */
internal suspend fun historyInitializer(owner: MainViewModel, dailyGoalSeeder: Int) {
    // DataStore edit suspends until the new goal is persisted.
    owner.settingsStore.context.getUserPrefsDataStore().edit(DailyGoalSeeder(dailyGoalSeeder))
}

/** Launch block of the view model's setter: runs [historyInitializer]. */
class HistoryInitializer(private val owner: MainViewModel, private val dailyGoal: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = historyInitializer(owner, dailyGoal)
}
