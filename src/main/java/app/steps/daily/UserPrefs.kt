package app.steps.daily

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.welbeno.steps.data.ThemeMode

// The Kotlin shapes of the user_prefs store and its four writers: Kotlin callers read the store as
// an extension of Context and hand a writer to DataStore's edit as a suspend function. Each writer
// is the Java SuspendLambda (arity 2) of the same name, built without a continuation.

fun Context.getUserPrefsDataStore(): DataStore<Preferences> = UserPrefsStoreKt.getUserPrefsDataStore(this)

@Suppress("UNCHECKED_CAST")
fun DailyGoalSeeder(dailyGoal: Int): suspend (MutablePreferences) -> Unit =
    DailyGoalSeeder(dailyGoal, null) as suspend (MutablePreferences) -> Unit

@Suppress("UNCHECKED_CAST")
fun StrideLengthWriter(strideLength: Float): suspend (MutablePreferences) -> Unit =
    StrideLengthWriter(strideLength, null) as suspend (MutablePreferences) -> Unit

@Suppress("UNCHECKED_CAST")
fun ThemeModeWriter(mode: ThemeMode): suspend (MutablePreferences) -> Unit =
    ThemeModeWriter(mode, null) as suspend (MutablePreferences) -> Unit

@Suppress("UNCHECKED_CAST")
fun PrecisionTrackingWriter(enabled: Boolean): suspend (MutablePreferences) -> Unit =
    PrecisionTrackingWriter(enabled, null) as suspend (MutablePreferences) -> Unit
