/*
 * Robolectric tests for the settings dialog and the legal screens. Each test launches
 * MainActivity, taps the gear, drives the composed tree through ComposeHost, and checks both the
 * displayed texts and the values read back from SettingsStore flows. setUp registers a
 * step-counter sensor, grants activity recognition, and empties the step database and the
 * user-prefs DataStore, so every test starts without data. openSettings must run before any use of
 * host or activity, because both are assigned there. The waiting helpers idle the main looper
 * between polls, so coroutine work on other threads can finish before assertions run.
 */
package app.settings

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.edit
import app.legal.LegalDocument
import com.welbeno.steps.data.ThemeMode
import app.steps.daily.getUserPrefsDataStore
import app.update.UpdateChecker
import com.welbeno.steps.MainActivity
import com.welbeno.steps.background.PrecisionTrackingService
import com.welbeno.steps.data.PressureReading
import com.welbeno.steps.data.StepDatabase
import com.welbeno.steps.data.StepReading
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSensor
import runtime.ComposeHost
import updateserver.UpdateServer

/** Settings and legal screens (JOBS 17-29), driven through the stand-in's tree from MainActivity's gear. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var app: Application
    private lateinit var activity: MainActivity
    /**
     * Assigned in openSettings; tearDown uses safe calls, so a test that never built the activity
     * skips the lifecycle teardown.
     */
    private var controller: ActivityController<MainActivity>? = null
    private lateinit var host: ComposeHost
    /**
     * Lazy, so SettingsStore is built only after setUp has assigned app; touching the lateinit
     * earlier would throw.
     */
    private val prefs by lazy { SettingsStore(app) }
    /**
     * Fixed once per test instance; the seeded timestamps, the expected CSV row and the export
     * file title all use this same day.
     */
    private val today = LocalDate.now()

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // Blocks until the tables and the preferences are cleared, so no test sees data from an
        // earlier one.
        runBlocking(Dispatchers.IO) {
            StepDatabase.Companion.getDatabase(app).clearAllTables()
            app.getUserPrefsDataStore().edit { it.clear() }
        }
    }

    @After
    fun tearDown() {
        System.clearProperty(UpdateChecker.BASE_URL_PROPERTY)
        // Steps back through pause, stop and destroy in lifecycle order.
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * Runs every task queued on the main looper, including recompositions triggered by state
     * writes.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls value for up to 10 seconds, idling the looper before each read, and returns the first
     * non-null result. On timeout it fails with the host's tree dump, which is why host must
     * already be set.
     */
    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            value()?.let { return it }
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what in\n${host.dump()}")
            // The pause lets coroutine work on other threads progress between polls.
            Thread.sleep(20)
        }
    }

    /**
     * Maps true to a non-null value and false to null, so waitFor's non-null contract serves as a
     * condition wait.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) = waitFor(what) { if (condition()) true else null }

    /**
     * Takes the flow's first emission, which is the currently stored value, blocking the calling
     * thread.
     */
    private fun <T> stored(flow: Flow<T>): T = runBlocking { flow.first() }

    /** Starts the app and taps the gear: the dialog "Einstellungen" is open. */
    private fun openSettings() {
        // setup() creates, starts and resumes the activity; the controller is kept for tearDown.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        idle()
        host = ComposeHost.of(activity)
        host.clickDescription("Einstellungen")
        idle()
        // Exactly one dialog must be open, which rules out a dialog opened twice.
        assertEquals(1, host.findAll("Dialog").size)
        assertTrue(host.hasText("Einstellungen"))
    }

    /** Today: counter 100 at 01:00 and 1100 at 02:00 (1000 steps), and two pressure samples. */
    private fun seedToday() = runBlocking(Dispatchers.IO) {
        val db = StepDatabase.Companion.getDatabase(app)
        // Midnight of today in local time, in epoch milliseconds; adding 3_600_000 gives 01:00 and
        // 7_200_000 gives 02:00.
        val start = today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        db.stepReadingDao().insert(StepReading(timestampMillis = start + 3_600_000, absoluteValue = 100))
        db.stepReadingDao().insert(StepReading(timestampMillis = start + 7_200_000, absoluteValue = 1100))
        // Pressure falls from 1013 to 1012 hPa between the two samples.
        db.pressureReadingDao().insert(PressureReading(timestampMillis = start + 3_600_000, pressureHpa = 1013f))
        db.pressureReadingDao().insert(PressureReading(timestampMillis = start + 7_200_000, pressureHpa = 1012f))
    }

    /** A picked document whose content lands in [file]. */
    private fun document(file: File): Uri {
        val uri = Uri.parse("content://com.welbeno.steps.test/" + file.name)
        // Writes to this uri through the content resolver end up in file.
        shadowOf(app.contentResolver).registerOutputStream(uri, FileOutputStream(file))
        return uri
    }

    /** Taps an export button, answers its create-document picker with [result] and returns the request intent. */
    private fun export(button: String, result: Uri?): Intent {
        host.click(button)
        // Blocks until the button has launched a for-result activity; the preparing message must
        // already be visible at that point.
        val request = waitFor("the create-document picker") { shadowOf(activity).nextStartedActivityForResult }.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.action)
        assertTrue(host.hasText("Bereite Daten vor"))
        // A null result answers with RESULT_CANCELED and no data; otherwise RESULT_OK carries the
        // uri as the intent's data.
        shadowOf(activity).receiveResult(request, if (result != null) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            result?.let { Intent().setData(it) })
        idle()
        return request
    }

    @Test
    fun job17_dailyGoalSlider() {
        openSettings()
        // Slider 0 is the daily goal; the label shows the value with a dot as the thousands
        // separator.
        host.slide(0, 12000f)
        idle()
        assertTrue(host.hasText("12.000 Schritte"))
        waitUntil("stored goal") { stored(prefs.dailyGoalFlow) == 12000 }
        host.click("Schließen")
        // After the dialog closes, the main screen must show the new goal.
        waitUntil("main screen goal") { host.hasText("von 12.000") }
    }

    @Test
    fun settingsDialogClosesOnSystemBack() {
        openSettings()
        // Back must close only the dialog; the activity keeps running and the gear can reopen the
        // dialog.
        host.pressBack()
        idle()
        assertTrue(host.findAll("Dialog").isEmpty())
        assertTrue(host.hasText("Pedometer"))
        assertFalse(activity.isFinishing)
        host.clickDescription("Einstellungen")
        idle()
        assertEquals(1, host.findAll("Dialog").size)
    }

    @Test
    fun job18_strideSlider() {
        openSettings()
        host.slide(1, 0.8f)
        idle()
        // The expected label is formatted with the JVM default locale.
        assertTrue(host.hasText(String.format("%.2f m", 0.8f)))
        waitUntil("stored stride") { stored(prefs.strideLengthFlow) == 0.8f }
    }

    @Test
    fun job19_displayMode() {
        openSettings()
        host.click("Dunkel")
        waitUntil("stored mode") { stored(prefs.themeModeFlow) == ThemeMode.DARK }
        // The first Theme node's colors attribute switches to dark once the stored mode changes.
        waitUntil("dark scaffold") { host.findAll("Theme").first().attrs["colors"].toString() == "dark" }
        assertEquals(true, host.findText("Dunkel")!!.parent!!.children.first { it.kind == "RadioButton" }.attrs["selected"])
    }

    @Test
    fun job20_precisionSwitch() {
        openSettings()
        // Switch 0 controls precision tracking: the first toggle starts the service, the second
        // stops it.
        host.toggle(0)
        val started = waitFor("service start") { shadowOf(app).nextStartedService }
        assertEquals(PrecisionTrackingService::class.java.name, started.component!!.className)
        assertTrue(stored(prefs.precisionTrackingFlow))
        waitUntil("switch on") { host.findAll("Switch")[0].attrs["checked"] == true }
        host.toggle(0)
        val stopped = waitFor("service stop") { shadowOf(app).nextStoppedService }
        assertEquals(PrecisionTrackingService::class.java.name, stopped.component!!.className)
        waitUntil("stored off") { !stored(prefs.precisionTrackingFlow) }
    }

    @Test
    fun job21_csvExport_cancelledPickerWritesNothing() {
        seedToday()
        openSettings()
        // A cancelled picker clears the preparing message and writes no file.
        export("CSV speichern", null)
        assertFalse(host.hasText("Bereite Daten vor"))
        assertFalse(host.hasText("Gespeichert"))
        val file = File(app.cacheDir, "export.csv")
        val request = export("CSV speichern", document(file))
        assertEquals("text/csv", request.type)
        // The suggested title embeds today's date in ISO form.
        assertEquals("steps-$today.csv", request.getStringExtra(Intent.EXTRA_TITLE))
        waitUntil("saved") { host.hasText("Gespeichert") }
        val lines = file.readLines()
        assertEquals("date,steps,active_hours,ascent_m,descent_m", lines[0])
        // One header line plus 45 day rows; the last row is today, with the 1000 seeded steps.
        assertEquals(46, lines.size)
        assertTrue(lines[45], lines[45].startsWith("$today,1000,"))
    }

    @Test
    fun job22_jsonExport() {
        seedToday()
        openSettings()
        val file = File(app.cacheDir, "export.json")
        val request = export("JSON speichern", document(file))
        assertEquals("application/json", request.type)
        waitUntil("saved") { host.hasText("Gespeichert") }
        val json = file.readText()
        // Each check ends in an opening brace, which proves the array holds at least one object.
        assertTrue(json, json.contains("\"dailySummary\":[{"))
        assertTrue(json, json.contains("\"stepReadings\":[{\"ts\":"))
        assertTrue(json, json.contains("\"pressureReadings\":[{\"ts\":"))
    }

    @Test
    fun job23_updateCheck() {
        openSettings()
        // The system property points UpdateChecker at the local server; each server reports a
        // different version and release notes.
        UpdateServer.start("1.0.0", "", "", ByteArray(0)).use { server ->
            System.setProperty(UpdateChecker.BASE_URL_PROPERTY, server.baseUrl())
            host.click("Auf Updates prüfen")
            waitUntil("up to date") { host.hasText("App ist aktuell") }
        }
        UpdateServer.start("1.1.0", "Neue Wochenansicht", "Kleinere Fehler behoben", ByteArray(0)).use { server ->
            System.setProperty(UpdateChecker.BASE_URL_PROPERTY, server.baseUrl())
            host.click("Auf Updates prüfen")
            waitUntil("update card") { host.hasText("Version 1.1.0 verfügbar") }
            assertTrue(host.hasText("Neue Wochenansicht"))
        }
        // The last server is gone: nothing answers on its port.
        host.click("Auf Updates prüfen")
        // Failure texts begin with a fixed marker character followed by a space.
        waitUntil("failure") { host.texts().any { it.startsWith("\u274c ") } }
    }

    @Test
    fun job24_updateDownload() {
        // An arbitrary payload; the downloaded file must match it byte for byte.
        val apk = byteArrayOf(0x50, 0x4b, 3, 4, 42)
        UpdateServer.start("2.0.0", "", "", apk).use { server ->
            System.setProperty(UpdateChecker.BASE_URL_PROPERTY, server.baseUrl())
            openSettings()
            host.click("Auf Updates prüfen")
            waitUntil("update card") { host.hasText("Version 2.0.0 verfügbar") }
            host.click("Herunterladen & Installieren")
            // Forces a recomposition so the in-progress text is visible before the download
            // finishes.
            host.recomposeNow()
            assertTrue(host.hasText("Download läuft"))
            val install = waitFor("installer intent") { shadowOf(activity).nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            // The installer receives a content uri rather than a file path.
            assertEquals("content", install.data!!.scheme)
            // The download is stored under cacheDir/updates, named after the offered version.
            assertArrayEquals(apk, File(app.cacheDir, "updates/steps-2.0.0.apk").readBytes())
            assertFalse(host.hasText("Download läuft"))
        }
    }

    @Test
    fun job25_donate() {
        openSettings()
        host.click("Spende via PayPal")
        // Read without waiting, so the intent must be started synchronously within the click.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://donate.example/support", intent.dataString)
    }

    /** Settings' legal button: the dialog closes and the overview shows. */
    private fun openLegalOverview() {
        openSettings()
        host.click("Rechtliches & Lizenzen öffnen")
        idle()
        // Opening the legal overview also closes the settings dialog.
        assertTrue(host.findAll("Dialog").isEmpty())
    }

    @Test
    fun job26_27_legalOverviewFromSettings() {
        openLegalOverview()
        assertTrue(host.hasText("Rechtliches"))
        // The overview shows exactly one card per LegalDocument entry, each with its title and
        // description.
        assertEquals(LegalDocument.values().size, host.findAll("Card").size)
        for (document in LegalDocument.values()) {
            assertTrue(document.title, host.hasText(document.title))
            assertTrue(document.description, host.hasText(document.description))
        }
        host.click("Impressum")
        idle()
        // Opening a document replaces the overview; no cards remain.
        assertTrue(host.findAll("Card").isEmpty())
        assertTrue(host.hasText("Anbieter, Register, Kontakt."))
    }

    @Test
    fun job28_legalDocumentFromAsset() {
        openLegalOverview()
        host.click("Open-Source-Lizenzen")
        idle()
        // The asset is read directly to prove the source line exists; its markdown list item is
        // rendered with a bullet.
        val asset = app.assets.open("oss-lizenzen.md").bufferedReader().readText()
        assertTrue(asset.contains("- AndroidX Room und SQLite"))
        assertTrue(host.hasText("Open-Source-Lizenzen"))
        assertTrue(host.hasText("• AndroidX Room und SQLite"))
    }

    @Test
    fun job29_back() {
        openLegalOverview()
        host.click("Datenschutz")
        idle()
        host.clickDescription("Zurück")
        idle()
        // The Zurück icon returns to the overview with all four cards.
        assertEquals(4, host.findAll("Card").size)
        host.click("Datenschutz")
        idle()
        host.pressBack()
        idle()
        // The first system back leaves the document; the second leaves the legal screens for the
        // main screen.
        assertEquals(4, host.findAll("Card").size)
        host.pressBack()
        idle()
        assertTrue(host.hasText("Pedometer"))
        assertTrue(host.findAll("Card").none { it.texts().contains("Datenschutz") })
    }
}
