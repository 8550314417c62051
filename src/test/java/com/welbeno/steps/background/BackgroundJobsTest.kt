/*
 * Robolectric tests for the background jobs: application start, the boot receiver, StepSyncWorker,
 * PrecisionTrackingService and its watchdog alarm. Before each test, WorkManager is rebuilt to run
 * work synchronously and the step database is emptied. Fake sensors are added to the shadow
 * SensorManager, and their events are pushed straight to registered listeners. Stored rows are
 * read back over the full time range. Anything that finishes off the test thread is polled with
 * waitFor.
 */
package com.welbeno.steps.background

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import androidx.datastore.preferences.core.edit
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.steps.daily.PreferenceKeys
import app.steps.daily.getUserPrefsDataStore
import com.welbeno.steps.WelbenoStepsApplication
import com.welbeno.steps.data.StepDatabase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** Jobs 1-5: app start, boot, sync worker, precision-tracking service, watchdog. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    /**
     * The Robolectric application object; one test casts it to WelbenoStepsApplication, so the
     * manifest's application class is expected here.
     */
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the system service is looked up again on every access.
     */
    private val sensorManager get() = context.getSystemService(SensorManager::class.java)

    @Before
    fun freshWorkManagerAndDatabase() {
        freshWorkManager()
        // The database singleton outlives a test (other classes store readings dated later today).
        runBlocking(Dispatchers.IO) { StepDatabase.Companion.getDatabase(context).clearAllTables() }
    }

    /**
     * Reinitializing discards all previously enqueued unique work, so the work counts in a test
     * cover only what ran since this call.
     */
    private fun freshWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(
        context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
    )

    /**
     * Blocks on the future and returns every WorkInfo recorded under that unique name.
     */
    private fun work(name: String): List<WorkInfo> =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get()

    /**
     * The range 0 to Long.MAX_VALUE covers every stored timestamp.
     */
    private fun stepRows() = runBlocking { StepDatabase.Companion.getDatabase(context).stepReadingDao().between(0, Long.MAX_VALUE) }

    private fun pressureRows() = runBlocking { StepDatabase.Companion.getDatabase(context).pressureReadingDao().between(0, Long.MAX_VALUE) }

    /**
     * Checks the condition before the deadline, so a condition that is already true returns at
     * once. Otherwise it polls every 10 ms and fails after 10 seconds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("condition not reached in 10 s", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
        }
    }

    /**
     * Returns the sensor so that later events can name it as their source.
     */
    private fun addSensor(type: Int): Sensor =
        ShadowSensor.newInstance(type).also { shadowOf(sensorManager).addSensor(it) }

    /**
     * Sends a single-value event with a fixed timestamp of 1 to the listeners held by the shadow
     * manager.
     */
    private fun send(sensor: Sensor, value: Float) = shadowOf(sensorManager).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(value)).setTimestamp(1L).build()
    )

    @Test
    fun appStartEnqueuesPeriodicSync() {
        (context as WelbenoStepsApplication).onCreate()
        // Polls, because the periodic work may be enqueued after onCreate returns.
        waitFor { work(StepSyncScheduler.WORK_NAME).isNotEmpty() }
        val periodicity = work(StepSyncScheduler.WORK_NAME).single().periodicityInfo!!
        // Fifteen minutes is 900000 ms.
        assertEquals(TimeUnit.MINUTES.toMillis(15), periodicity.repeatIntervalMillis)
    }

    @Test
    fun bootActionsEnqueueSyncAndRestartTracking_othersNothing() {
        // An unrelated action must enqueue nothing.
        BootCompletedReceiver().onReceive(context, Intent(Intent.ACTION_SCREEN_ON))
        assertTrue(work("welbeno_steps_sync_immediate").isEmpty())
        // With precision tracking on, the boot coroutine starts the service again.
        runBlocking { context.getUserPrefsDataStore().edit { it[PreferenceKeys.precisionTrackingKey] = true } }
        for (action in listOf(
            Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_LOCKED_BOOT_COMPLETED, "android.intent.action.QUICKBOOT_POWERON"
        )) {
            // Rebuilt for each action, so a size of 1 below is caused by that action alone.
            freshWorkManager()
            // Sent as a broadcast, so the manifest's receiver gets a pending result for goAsync.
            context.sendBroadcast(Intent(action))
            // Drains the main looper so the broadcast reaches the manifest receiver.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(action, 1, work(StepSyncScheduler.WORK_NAME).size)
            assertEquals(action, 1, work("welbeno_steps_sync_immediate").size)
        }
        // The service start comes from a coroutine, hence the polling.
        waitFor { shadowOf(context).peekNextStartedService() != null }
        assertEquals(PrecisionTrackingService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
    }

    @Test
    fun workerStoresOneReadingAndSucceedsWithoutSensor() {
        // No step counter is registered yet, so the worker must succeed while storing no row.
        val withoutSensor = TestListenableWorkerBuilder.from(context, StepSyncWorker::class.java).build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { withoutSensor.doWork() })
        assertTrue(stepRows().isEmpty())

        val stepCounter = addSensor(Sensor.TYPE_STEP_COUNTER)
        // startWork returns a future. The worker registers its listener later, so the event is
        // sent only after a listener appears.
        val result = TestListenableWorkerBuilder.from(context, StepSyncWorker::class.java).build().startWork()
        waitFor { shadowOf(sensorManager).listeners.isNotEmpty() }
        send(stepCounter, 1234f)
        assertEquals(ListenableWorker.Result.success(), result.get(10, TimeUnit.SECONDS))
        // The app's own startup sync may run a worker too and store the same reading.
        assertEquals(listOf(1234L), stepRows().map { it.absoluteValue }.distinct())
    }

    @Test
    fun serviceRunsInForegroundStoresSamplesAndUnregisters() {
        val stepCounter = addSensor(Sensor.TYPE_STEP_COUNTER)
        val barometer = addSensor(Sensor.TYPE_PRESSURE)
        // Creates the service, then delivers a start command with flags 0 and startId 1.
        val controller = Robolectric.buildService(PrecisionTrackingService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        // The foreground notification uses id 42 and the precision_tracking channel, and the
        // service runs with the health foreground type.
        assertEquals(42, shadowOf(service).lastForegroundNotificationId)
        assertEquals("precision_tracking", shadowOf(service).lastForegroundNotification.channelId)
        assertNotNull(context.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("precision_tracking"))
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH, service.foregroundServiceType)

        send(stepCounter, 500f)
        send(barometer, 1000f)
        // Rows are written asynchronously, so the test waits for both tables.
        waitFor { stepRows().isNotEmpty() && pressureRows().isNotEmpty() }
        assertEquals(listOf(500L), stepRows().map { it.absoluteValue }.distinct())
        assertEquals(1000f, pressureRows().single().pressureHpa, 0f)

        controller.destroy()
        // Destroying the service must leave no sensor listener behind.
        assertTrue(shadowOf(sensorManager).listeners.isEmpty())
    }

    @Test
    fun watchdogArmedWhileServiceRunsAndRestartsIt() {
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        // Creation alone, without a start command, arms exactly one alarm.
        val controller = Robolectric.buildService(PrecisionTrackingService::class.java).create()
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type)
        // The elapsed-realtime trigger time is now plus fifteen minutes; the exact match relies on
        // Robolectric's clock not moving.
        assertEquals(SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarm.triggerAtTime)
        assertEquals(PrecisionTrackingWatchdog::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        controller.destroy()
        // Destroying the service cancels the watchdog alarm.
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // A watchdog firing while the service is stopped starts the service again and re-arms a
        // single alarm.
        PrecisionTrackingWatchdog().onReceive(context, Intent(context, PrecisionTrackingWatchdog::class.java))
        assertEquals(
            PrecisionTrackingService::class.java.name,
            shadowOf(context).nextStartedService.component!!.className
        )
        assertEquals(1, alarms.scheduledAlarms.size)
    }
}
