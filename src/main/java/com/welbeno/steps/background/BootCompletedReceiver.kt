/*
 * Handles boot broadcasts by scheduling step sync, enqueueing a one-off StepSyncWorker run under a
 * unique name and then running BootSyncCoroutine in the background while the broadcast is held
 * open. Any other action returns before any of this work is done.
 */
package com.welbeno.steps.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Empfängt [Intent.ACTION_BOOT_COMPLETED], [Intent.ACTION_LOCKED_BOOT_COMPLETED]
 * und `android.intent.action.QUICKBOOT_POWERON`.
 *
 * Startet das [StepSyncWorker] sofort, damit Schritte nach Neustart ohne
 * manuelles App-Öffnen weiterlaufen.
 */
class BootCompletedReceiver : BroadcastReceiver() {

    /**
     * With SupervisorJob, a failing coroutine does not cancel the scope, and Dispatchers.IO keeps
     * the sync off the main thread that onReceive runs on.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )

    override fun onReceive(context: Context, intent: Intent) {
        // An intent without an action is ignored.
        val action = intent.action ?: return
        if (action != Intent.ACTION_BOOT_COMPLETED &&
            action != Intent.ACTION_LOCKED_BOOT_COMPLETED &&
            action != "android.intent.action.QUICKBOOT_POWERON") {
            return
        }

        StepSyncScheduler.schedule(context)

        val request = OneTimeWorkRequest.Builder(StepSyncWorker::class.java).build()
        // With KEEP, a request is dropped while work with this name is still pending or running,
        // so two boot broadcasts in a row, for example the locked and the normal one, do not queue
        // two immediate runs.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "welbeno_steps_sync_immediate",
            ExistingWorkPolicy.KEEP,
            listOf(request)
        )

        // The application context is used because the receiver's context is only meant to be used
        // during onReceive.
        val appContext = context.applicationContext
        // goAsync keeps the broadcast, and so the process, alive until the coroutine finishes.
        val pendingResult = goAsync()
        scope.launch {
            // finish runs in finally so the broadcast is released even if BootSyncCoroutine throws
            // or is cancelled.
            try {
                com.welbeno.steps.BootSyncCoroutine(appContext)
            } finally {
                pendingResult.finish()
            }
        }
    }
}
