/*
 * Launches the real MainActivity on Robolectric over an emptied database and cleared preferences,
 * and inspects the Compose tree through ComposeHost. It checks the top bar and splash limit, the
 * permission request flow, today's numbers, tab and pager navigation with the loading of each
 * period, and the empty state without a sensor. Tests add shadow sensors and grant
 * ACTIVITY_RECOGNITION before launch or answer its request afterwards. waitUntil pumps the main
 * looper with a 10 s deadline and reports what() on failure. tearDown takes the last launched
 * activity through pause, stop and destroy.
 */
package app.ui

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import androidx.datastore.preferences.core.edit
import app.steps.daily.AltitudeCalculator
import app.steps.daily.getUserPrefsDataStore
import app.tracking.MainUiState
import com.welbeno.steps.MainActivity
import com.welbeno.steps.data.StepDatabase
import com.welbeno.steps.data.StepReading
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import runtime.ComposeHost

/** The main screen (JOBS 8, 9, 11, 12, 16) started as MainActivity and driven through the stand-in's tree. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest {
    private lateinit var app: Application
    /**
     * This holds the latest launch, so tearDown can shut it down.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        runBlocking(Dispatchers.IO) {
            // Room does not allow clearAllTables on the main thread, so the database and
            // preferences are cleared on IO, and each test starts with no readings and default
            // settings.
            StepDatabase.Companion.getDatabase(app).clearAllTables()
            app.getUserPrefsDataStore().edit { it.clear() }
        }
    }

    @After
    fun tearDown() {
        // This does nothing when no activity was launched.
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * The sensor type is registered with the shadow SensorManager, and the sensor is returned so
     * send() can target it.
     */
    private fun addSensor(type: Int): Sensor =
        ShadowSensor.newInstance(type).also(shadowOf(app.getSystemService(SensorManager::class.java))::addSensor)

    /**
     * setup() takes the activity through create, start and resume, and the controller is kept for
     * teardown.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()

    private fun MainActivity.host() = ComposeHost.of(this)

    /** Runs the main looper until [check] holds (10 s at most). */
    private fun waitUntil(what: () -> String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            assertTrue("not reached in 10 s: ${what()}", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /**
     * ComposeHost is built anew on every poll, so each check reads the current tree.
     */
    private fun MainActivity.waitForText(text: String) = waitUntil({ "\"$text\" in\n${host().dump()}" }) { host().hasText(text) }

    private fun stored(): List<StepReading> = runBlocking(Dispatchers.IO) {
        StepDatabase.Companion.getDatabase(app).stepReadingDao().between(0, Long.MAX_VALUE)
    }

    private fun send(sensor: Sensor, value: Float) = shadowOf(app.getSystemService(SensorManager::class.java))
        .sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(value)).build(), sensor)

    @Test
    fun job8_launchShowsTopBarAndGear_splashWaitsForDataAtMostTwoSeconds() {
        addSensor(Sensor.TYPE_STEP_COUNTER)
        // Granting before launch means no permission dialog is requested.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val activity = launch()
        activity.waitForText("Pedometer")
        assertNotNull(activity.host().findDescription("Einstellungen"))
        // A start time 2 s in the past ends the splash even if data is still loading, which is the
        // 2 s limit.
        assertFalse("at most 2 s", activity.viewModel.keepSplashScreen(SystemClock.uptimeMillis() - 2000))
        waitUntil({ "7 days loaded" }) { (activity.viewModel.uiState.value as MainUiState).last7Days.isNotEmpty() }
        // Once the 7 days are loaded, the splash ends even at the current time.
        assertFalse("data is there", activity.viewModel.keepSplashScreen(SystemClock.uptimeMillis()))
    }

    /** Starts MainActivity without the grant and answers its permission request with [result]. */
    private fun launchAndAnswerPermission(result: Int): MainActivity {
        val activity = launch()
        // Idling the looper lets the permission request made at startup be recorded.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACTIVITY_RECOGNITION), request.requestedPermissions.toList())
        // The shadow app is granted first, so later permission checks agree with the answer
        // delivered below.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // The result is delivered as if the dialog had been answered.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        return activity
    }

    @Test
    fun job9_permissionDeniedShowsEmptyState_grantedByTheDialogStoresSamples() {
        val counter = addSensor(Sensor.TYPE_STEP_COUNTER)
        val barometer = addSensor(Sensor.TYPE_PRESSURE)
        launchAndAnswerPermission(PackageManager.PERMISSION_DENIED).waitForText("Berechtigung fehlt")
        // launch() replaces controller, so the first activity must be taken down here or nothing
        // would ever destroy it.
        controller?.pause()?.stop()?.destroy()
        // Nothing was stored while the permission was missing.
        assertTrue(stored().isEmpty())

        val activity = launchAndAnswerPermission(PackageManager.PERMISSION_GRANTED)
        activity.waitForText("Heute")
        assertFalse(activity.host().hasText("Berechtigung fehlt"))
        send(counter, 4242f)
        send(barometer, 1000f)
        // The pressure rows are read anew on each call, so waitUntil sees new inserts.
        val pressures = { runBlocking(Dispatchers.IO) { StepDatabase.Companion.getDatabase(app).pressureReadingDao().between(0, Long.MAX_VALUE) } }
        waitUntil({ "stored samples" }) { stored().isNotEmpty() && pressures().isNotEmpty() }
        // distinct(): every stored row carries 4242, however many were written.
        assertEquals(listOf(4242L), stored().map { it.absoluteValue }.distinct())
        assertEquals(listOf(1000f), pressures().map { it.pressureHpa })
    }

    @Test
    fun job11_todayPageShowsStepsGoalDistance() {
        addSensor(Sensor.TYPE_STEP_COUNTER)
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // The readings at 00:01 and 01:00 today give 9 200 − 1 000 = 8 200 steps. That is about
        // 139 a minute, below the 200-a-minute cap.
        val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        runBlocking(Dispatchers.IO) {
            val repo = AltitudeCalculator.INSTANCE.getStepRepository(app)
            repo.insertReading(StepReading(timestampMillis = midnight + 60_000, absoluteValue = 1000))
            repo.insertReading(StepReading(timestampMillis = midnight + 60 * 60_000, absoluteValue = 9200))
        }
        val activity = launch()
        activity.waitForText("8.200")
        val host = activity.host()
        // The distance uses the default stride: 8 200 × 0.75 / 1 000 = 6.15, formatted in the JVM
        // default locale.
        for (text in listOf("von 10.000", "82 %", String.format("%.2f", 8200 * 0.75 / 1000))) {
            assertTrue("no \"$text\" in\n${host.dump()}", host.hasText(text))
        }
    }

    @Test
    fun job12_choosingATabScrollsThePagerAndLoadsThatPeriod() {
        addSensor(Sensor.TYPE_STEP_COUNTER)
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val activity = launch()
        activity.waitForText("Monat")
        assertEquals(4, activity.host().findAll("Tab").size)
        for (label in listOf("Heute", "Woche", "Monat", "Jahr")) assertTrue(activity.host().hasText(label))
        activity.host().click("Monat")
        // Choosing "Monat" moves the pager to index 2 of 4, and the tab row marks index 2 as
        // selected.
        waitUntil({ activity.host().dump() }) { activity.host().findAll("Pager").single().attrs["page"] == "2 of 4" }
        assertEquals(2, activity.host().findAll("TabRow").single().attrs["selected"])
        val state = { activity.viewModel.uiState.value as MainUiState }
        // The Month page loads both 30-day windows.
        waitUntil({ "30 days loaded" }) { state().last30Days.size == 30 && state().last30DaysAltitude.size == 30 }
        activity.host().click("Jahr")
        // Moving to Jahr loads both 365-day windows and empties last30Days, so the 30-day window
        // is not kept.
        waitUntil({ "365 days loaded" }) {
            state().last365Days.size == 365 && state().last365DaysAltitude.size == 365 && state().last30Days.isEmpty()
        }
    }

    @Test
    fun job16_noStepSensorShowsTheEmptyState() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val activity = launch()
        // Without a step counter the empty state is shown and no pager is built at all.
        activity.waitForText("Kein Schrittzähler")
        assertTrue(activity.host().findAll("Pager").isEmpty())
    }
}
