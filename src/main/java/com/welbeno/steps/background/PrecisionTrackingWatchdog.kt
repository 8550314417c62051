/*
 * Starts the precision tracking service in the foreground on each broadcast received, then calls
 * scheduleWatchdog.
 */
package com.welbeno.steps.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PrecisionTrackingWatchdog : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The incoming intent's action and extras are never read.
        val service = Intent(context.applicationContext, PrecisionTrackingService::class.java)
        context.applicationContext.startForegroundService(service)
        scheduleWatchdog(context.applicationContext)
    }
}
