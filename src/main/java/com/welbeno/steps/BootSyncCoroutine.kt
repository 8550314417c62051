package com.welbeno.steps

import android.content.Context
import android.content.Intent
import app.steps.daily.PreferenceKeys
import app.steps.daily.getUserPrefsDataStore
import com.welbeno.steps.background.PrecisionTrackingService
import kotlinx.coroutines.flow.first

/**
 * Nach einem Neustart: startet das präzise Tracking wieder, wenn es in den Einstellungen an ist.
 */
suspend fun BootSyncCoroutine(context: Context) {
    // The preference defaults to off, so a missing value starts nothing.
    if (context.getUserPrefsDataStore().data.first()[PreferenceKeys.precisionTrackingKey] == true) {
        context.startForegroundService(Intent(context, PrecisionTrackingService::class.java))
    }
}
