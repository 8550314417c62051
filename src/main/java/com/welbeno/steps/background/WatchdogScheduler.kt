package com.welbeno.steps.background

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock

/**
 * Stellt den nächsten Weckruf für den [PrecisionTrackingWatchdog] (in 15 Minuten).
 */
fun scheduleWatchdog(context: Context) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    alarmManager.setAndAllowWhileIdle(
        AlarmManager.ELAPSED_REALTIME_WAKEUP,
        SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES,
        watchdogIntent(context),
    )
}

/** Hebt den Weckruf auf, damit ausgeschaltetes Tracking nicht neu gestartet wird. */
fun cancelWatchdog(context: Context) {
    (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(watchdogIntent(context))
}

// The same request code and intent give the same PendingIntent, so re-arming replaces the
// previous alarm instead of adding a second one, and cancelling finds it.
private fun watchdogIntent(context: Context): PendingIntent = PendingIntent.getBroadcast(
    context, 0, Intent(context, PrecisionTrackingWatchdog::class.java),
    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
)
