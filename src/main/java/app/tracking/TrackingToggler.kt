/*
 * Saves the precision-tracking flag to the user preferences, then starts or stops
 * PrecisionTrackingService to match it.
 */
package app.tracking

import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.edit
import app.steps.daily.PrecisionTrackingWriter
import app.steps.daily.getUserPrefsDataStore
import com.welbeno.steps.background.PrecisionTrackingService
import kotlinx.coroutines.CoroutineScope

/**
 * Toggles precision step tracking and start/stop the foreground service.
 */
internal suspend fun trackingToggler(owner: MainViewModel, enabled: Boolean, context: android.content.Context) {
    // The flag is written first, so the preference already holds the new value before the service
    // changes state.
    owner.settingsStore.context.getUserPrefsDataStore().edit(PrecisionTrackingWriter(enabled))
    if (enabled) {
        // startForegroundService requires API 26 or later, and the started service must call
        // startForeground soon after.
        context.startForegroundService(Intent(context, PrecisionTrackingService::class.java))
    } else {
        context.stopService(Intent(context, PrecisionTrackingService::class.java))
    }
}

/** Launch block of the view model's setter: runs [trackingToggler]. */
class TrackingToggler(private val owner: MainViewModel, private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    /**
     * The context passed is the view model's Application, not an activity.
     */
    override suspend fun invoke(scope: CoroutineScope) = trackingToggler(owner, enabled, owner.getApplication<android.app.Application>())
}
