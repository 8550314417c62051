package com.welbeno.steps.background

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Plant den periodischen Schritt-Sync ([StepSyncWorker]) im 15-Min-Takt bei WorkManager ein.
 */
object StepSyncScheduler {
    const val WORK_NAME = "welbeno_steps_sync"

    @JvmStatic
    fun schedule(context: Context) {
        // 15 minutes is the shortest period WorkManager allows.
        val request = PeriodicWorkRequest.Builder(StepSyncWorker::class.java, 15, TimeUnit.MINUTES).build()
        // KEEP leaves an already scheduled sync, and its timing, as it is.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            request
        )
    }
}
