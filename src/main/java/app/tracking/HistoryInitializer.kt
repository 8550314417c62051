package app.tracking

import androidx.datastore.preferences.core.edit
import app.steps.daily.DailyGoalSeeder
import app.steps.daily.getUserPrefsDataStore

/** Stores the daily goal in the user preferences. */
internal suspend fun historyInitializer(owner: MainViewModel, dailyGoalSeeder: Int) {
    // DataStore edit suspends until the new goal is persisted.
    owner.settingsStore.instance.getUserPrefsDataStore().edit(DailyGoalSeeder(dailyGoalSeeder))
}
