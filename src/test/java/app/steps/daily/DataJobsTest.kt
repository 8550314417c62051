/*
 * Tests the storage and calculation layer against a fresh Room database and cleared preferences,
 * with Europe/Berlin as the default zone. It covers DAO queries and observation, the version 1 to
 * 2 migration, settings defaults and clamps, and altitude gain gated by step activity. It also
 * covers step counting over counter readings, day lengths across DST, CSV and JSON export, and a
 * date flow that rolls over at midnight. Before each test the zone is switched, the database
 * singleton is closed and dropped, the cached repositories are cleared and the database file is
 * deleted. Each repository is therefore rebuilt in Berlin. at() builds Berlin wall-clock
 * timestamps, so they line up with those repositories' day bounds.
 */
package app.steps.daily

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.datastore.preferences.core.edit
import app.settings.SettingsStore
import com.welbeno.steps.data.PressureReading
import com.welbeno.steps.data.StepDatabase
import com.welbeno.steps.data.StepReading
import com.welbeno.steps.data.ThemeMode
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.TimeZone
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 6, 7, 14, 15 and the data rules (altitude, step runs, DST days, clamps, export). */
@RunWith(RobolectricTestRunner::class)
class DataJobsTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val berlin = ZoneId.of("Europe/Berlin")
    /**
     * This is captured when the test instance is built, before freshDatabaseInBerlin changes the
     * default.
     */
    private val savedZone = TimeZone.getDefault()

    @Before
    fun freshDatabaseInBerlin() {
        // This must run before any test calls getDatabase or getRepository, so that everything
        // built afterwards sees Berlin.
        TimeZone.setDefault(TimeZone.getTimeZone(berlin))
        // The open instance is closed before the file is deleted, and clearing INSTANCE lets the
        // next getDatabase open the new file.
        StepDatabase.INSTANCE?.close()
        StepDatabase.INSTANCE = null
        AltitudeCalculator.cachedRepository = null
        AltitudeCalculator.cachedStepRepository = null
        // Deleting the file lets the migration test write its own version 1 file and gives every
        // other test an empty database.
        context.deleteDatabase("demo-steps.db")
    }

    @After
    fun restoreZone() {
        TimeZone.setDefault(savedZone)
        // The repositories keep the zone they were made in: later classes must not get Berlin's days.
        AltitudeCalculator.cachedRepository = null
        AltitudeCalculator.cachedStepRepository = null
    }

    /**
     * This turns a Berlin local date and time into epoch milliseconds.
     */
    private fun at(date: LocalDate, hour: Int, minute: Int) =
        date.atTime(hour, minute).atZone(berlin).toInstant().toEpochMilli()

    @Test
    fun job6DatabaseStoresQueriesObservesAndDeletes() = runBlocking {
        val db = StepDatabase.Companion.getDatabase(context)
        val steps = db.stepReadingDao()
        // The readings are inserted out of time order on purpose. between() returns them sorted,
        // with the start included and the end excluded, so 3 000 is missing from the first query.
        for (t in listOf(3_000L, 1_000L, 2_000L)) steps.insert(StepReading(timestampMillis = t, absoluteValue = t / 100))
        assertEquals(listOf(1_000L, 2_000L), steps.between(1_000L, 3_000L).map { it.timestampMillis })
        // The latest count comes from the newest timestamp (3 000 → 30), not from the last insert
        // (2 000 → 20).
        assertEquals(30L, AltitudeCalculator.INSTANCE.getStepRepository(context).getLatestStepCount())

        // The channel is unlimited, so the collector never suspends on send and every Room
        // emission is queued.
        val emissions = Channel<List<StepReading>>(Channel.UNLIMITED)
        // The first emission is the current 3 rows, and the insert below triggers a second one
        // with 4.
        val watcher = launch(Dispatchers.IO) { steps.flowBetween(0L, 10_000L).collect { emissions.send(it) } }
        assertEquals(3, withTimeout(5_000) { emissions.receive() }.size)
        steps.insert(StepReading(timestampMillis = 4_000L, absoluteValue = 40L))
        assertEquals(4, withTimeout(5_000) { emissions.receive() }.size)
        // runBlocking waits for its children, so without this cancel the endless collector would
        // keep the test from ending.
        watcher.cancel()

        // This removes 1 000 and 2 000 and keeps 3 000 and 4 000.
        steps.deleteOlderThan(2_500L)
        assertEquals(listOf(3_000L, 4_000L), steps.between(0L, 10_000L).map { it.timestampMillis })
        db.pressureReadingDao().insert(PressureReading(timestampMillis = 5_000L, pressureHpa = 1000f))
        assertEquals(1, db.pressureReadingDao().between(0L, 10_000L).size)
        // Room does not allow clearAllTables on the main thread, hence the switch to IO.
        withContext(Dispatchers.IO) { db.clearAllTables() }
        assertTrue(steps.between(0L, 10_000L).isEmpty() && db.pressureReadingDao().between(0L, 10_000L).isEmpty())
    }

    @Test
    fun job6MigrationOneToTwoKeepsStepsAndAddsPressureTable() = runBlocking {
        // The parent directory is created because the database folder may not exist yet.
        val file = context.getDatabasePath("demo-steps.db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            // This is the version 1 schema: only the step table, with no pressure table.
            execSQL("CREATE TABLE step_readings (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, timestampMillis INTEGER NOT NULL, absoluteValue INTEGER NOT NULL)")
            execSQL("INSERT INTO step_readings (timestampMillis, absoluteValue) VALUES (?, ?)", arrayOf<Any>(1_000L, 500L))
            // Setting the file's user version to 1 makes Room run its 1 → 2 migration when
            // getDatabase opens it.
            version = 1
            close()
        }
        val db = StepDatabase.Companion.getDatabase(context)
        // The version 1 row survives the migration.
        assertEquals(listOf(500L), db.stepReadingDao().between(0L, 10_000L).map { it.absoluteValue })
        // Inserting into the pressure table proves the migration created it.
        db.pressureReadingDao().insert(PressureReading(timestampMillis = 2_000L, pressureHpa = 990f))
        assertEquals(listOf(990f), db.pressureReadingDao().between(0L, 10_000L).map { it.pressureHpa })
    }

    @Test
    fun job7SettingsPersistWithDefaultsClampsAndUpdates() = runBlocking {
        val store = SettingsStore(context)
        val prefs = context.getUserPrefsDataStore()
        // Clearing the store makes every flow fall back to its default.
        prefs.edit { it.clear() }
        // The defaults are goal 10 000, stride 0.75, theme SYSTEM and precision tracking off.
        assertEquals(10000, store.dailyGoalFlow.first())
        assertEquals(0.75f, store.strideLengthFlow.first())
        assertEquals(ThemeMode.SYSTEM, store.themeModeFlow.first())
        assertEquals(false, store.precisionTrackingFlow.first())

        val goals = Channel<Int>(Channel.UNLIMITED)
        // The watcher first receives the stored value, then one value per edit.
        val watcher = launch(Dispatchers.IO) { store.dailyGoalFlow.collect { goals.send(it) } }
        assertEquals(10000, withTimeout(5_000) { goals.receive() })
        // The raw value goes into the preferences, and the flow reads 50 000 back as 30 000, the
        // upper bound of the goal.
        prefs.edit(DailyGoalSeeder(50_000))
        assertEquals(30000, withTimeout(5_000) { goals.receive() })
        // Cancelled for the same reason as the step watcher above: runBlocking would otherwise
        // wait forever.
        watcher.cancel()

        // 10 reads back as 1 000, the lower bound of the goal.
        prefs.edit(DailyGoalSeeder(10))
        assertEquals(1000, store.dailyGoalFlow.first())
        // The stride is held between 0.5 and 1.0: 2 gives 1.0 and 0.1 gives 0.5.
        prefs.edit(StrideLengthWriter(2f))
        assertEquals(1.0f, store.strideLengthFlow.first())
        prefs.edit(StrideLengthWriter(0.1f))
        assertEquals(0.5f, store.strideLengthFlow.first())
        prefs.edit(ThemeModeWriter(ThemeMode.DARK))
        assertEquals(ThemeMode.DARK, store.themeModeFlow.first())
        prefs.edit(PrecisionTrackingWriter(true))
        assertEquals(true, store.precisionTrackingFlow.first())
    }

    @Test
    fun job14AltitudeFromStoredPressureAndSteps() = runBlocking {
        val day = LocalDate.of(2024, 5, 1)
        val altitude = AltitudeCalculator.INSTANCE.getRepository(context)
        val steps = AltitudeCalculator.INSTANCE.getStepRepository(context)
        // 0 m, 8.5 m, 21 m at 10:00, 10:10, 10:20
        for ((minute, hpa) in listOf(0 to 1013.25f, 10 to 1012.2294f, 20 to 1010.7302f)) {
            altitude.insertReading(PressureReading(timestampMillis = at(day, 10, minute), pressureHpa = hpa))
        }
        // The step readings come before and after the 10:10 pressure reading: 10:01 → 10:09 gives
        // 9 steps and 10:11 → 10:19 gives 19 − 9 = 10 steps.
        for ((minute, count) in listOf(1 to 0L, 9 to 9L, 11 to 9L, 19 to 19L)) {
            steps.insertReading(StepReading(timestampMillis = at(day, 10, minute), absoluteValue = count))
        }
        // The first 8.5 m come with 9 steps: not counted. The next 12.5 m come with 10 steps: counted.
        assertEquals(listOf(DailyAltitude(day, 12, 0)), altitude.dailySummaries(1, day))
    }

    @Test
    fun altitudeRules() {
        val calc = AltitudeCalculator.INSTANCE
        // 1013.25 hPa is the barometric formula's sea-level reference, so it yields 0 m, and 900
        // hPa yields about 988.6 m.
        assertEquals(0f, AltitudeCalculator.pressureToAltitude(calc, 1013.25f), 0.001f)
        assertEquals(988.6f, AltitudeCalculator.pressureToAltitude(calc, 900f), 0.1f)
        val day = LocalDate.of(2024, 5, 1)
        // This builds a reading with id 0 at `minute` minutes after epoch zero.
        fun p(minute: Int, hpa: Float) = PressureReading(0L, minute * 60_000L, hpa)
        // 0 m -> 2 m (under 3 m: ignored) -> 5.5 m (counted from 0 m) -> 0 m
        val readings = listOf(p(0, 1013.25f), p(1, 1013.0098f), p(2, 1012.5895f), p(3, 1013.25f))
        // With no step readings at all, the rises are counted. The 5.5 m climb gives ascent 5 and
        // the drop back to 0 m gives descent 5.
        assertEquals(DailyAltitude(day, 5, 5), calc.computeDailyAltitude(day, readings, emptyList<StepReading>()))
        // A single reading has no change to measure, so both totals are 0.
        assertEquals(DailyAltitude(day, 0, 0), calc.computeDailyAltitude(day, readings.take(1), emptyList<StepReading>()))
    }

    @Test
    fun stepRunRules() {
        fun r(minute: Int, count: Long) = StepReading(0L, minute * 60_000L, count)
        // 1 000 steps over 10 minutes is 100 a minute, below the cap, so all are counted.
        assertEquals(1000L, AltitudeCalculator.countSteps(listOf(r(0, 1000), r(10, 2000))))
        // 2000 steps in 5 minutes is over 200 per minute: counted as 180 per minute
        assertEquals(900L, AltitudeCalculator.countSteps(listOf(r(0, 1000), r(5, 3000))))
        // a counter reset adds nothing and restarts from the lower value
        assertEquals(50L, AltitudeCalculator.countSteps(listOf(r(0, 5000), r(1, 100), r(2, 150))))
        // One reading has no difference, so it counts 0 steps.
        assertEquals(0L, AltitudeCalculator.countSteps(listOf(r(0, 5000))))
    }

    @Test
    fun dstDayBoundsAndStepsPerDay() = runBlocking {
        val repo = AltitudeCalculator.INSTANCE.getStepRepository(context)
        val springForward = LocalDate.of(2024, 3, 31)
        val fallBack = LocalDate.of(2024, 10, 27)
        // In Berlin the spring-forward day lasts 23 h and the fall-back day 25 h, and dayBounds
        // returns the (start, end) millis.
        repo.dayBounds(springForward).let { assertEquals(23 * 3_600_000L, it.second - it.first) }
        val (start, end) = repo.dayBounds(fallBack)
        assertEquals(25 * 3_600_000L, end - start)
        // 00:30, 02:30 summer time, 02:30 winter time, 23:30 (24.5 h after midnight), next day 00:30
        val minutes = listOf(30L, 150L, 210L, 1470L, 1530L)
        val counts = listOf(1000L, 1100L, 1250L, 1400L, 1500L)
        for (i in minutes.indices) repo.insertReading(StepReading(timestampMillis = start + minutes[i] * 60_000L, absoluteValue = counts[i]))
        // This is 08:00 on the next day, with no DST change in between.
        repo.insertReading(StepReading(timestampMillis = end + 8 * 3_600_000L, absoluteValue = 1700L))
        // The fall-back day has 1 400 − 1 000 = 400 steps and the next day 1 700 − 1 500 = 200.
        // The 100 steps across midnight (1 400 → 1 500) count toward neither day.
        assertEquals(mapOf(fallBack to 400L, fallBack.plusDays(1) to 200L), repo.stepsPerDay(fallBack, fallBack.plusDays(1)))
    }

    @Test
    fun exportCsvAndJson() = runBlocking {
        val day1 = LocalDate.of(2024, 5, 1)
        val day2 = day1.plusDays(1)
        val steps = AltitudeCalculator.INSTANCE.getStepRepository(context)
        val altitude = AltitudeCalculator.INSTANCE.getRepository(context)
        // 100 → 600 within 20 minutes is 500 steps inside the 9 o'clock hour, so the day shows 1
        // active hour.
        steps.insertReading(StepReading(timestampMillis = at(day1, 9, 10), absoluteValue = 100L))
        steps.insertReading(StepReading(timestampMillis = at(day1, 9, 30), absoluteValue = 600L))
        altitude.insertReading(PressureReading(timestampMillis = at(day1, 9, 0), pressureHpa = 1013.25f))
        // 1013.25 → 1012.5895 hPa is the 0 m → 5.5 m rise from altitudeRules, exported as 5 m of
        // ascent.
        altitude.insertReading(PressureReading(timestampMillis = at(day1, 9, 40), pressureHpa = 1012.5895f))
        val db = StepDatabase.Companion.getDatabase(context)
        val exporter = StepExporter(steps, altitude, db.stepReadingDao(), db.pressureReadingDao())

        // The export covers two days ending on day2, oldest first: a header, one row per day and a
        // trailing newline, with zeros for the empty day.
        assertEquals(
            "date,steps,active_hours,ascent_m,descent_m\n2024-05-01,500,1,5,0\n2024-05-02,0,0,0,0\n",
            exporter.dailyCsv(2, day2),
        )
        val json = exporter.exportJson(2, day2)
        assertTrue(json.contains("\"dailySummary\":[{\"date\":\"2024-05-01\",\"steps\":500,\"activeHours\":1,\"ascentMeters\":5,\"descentMeters\":0},{\"date\":\"2024-05-02\",\"steps\":0,"))
        assertTrue(json.contains("\"stepReadings\":[{\"ts\":${at(day1, 9, 10)},\"absolute\":100},{\"ts\":${at(day1, 9, 30)},\"absolute\":600}]"))
        // The pressure array closes the root object, so pressureReadings comes last. The raw
        // readings keep their exact timestamps and values.
        assertTrue(json.contains("\"pressureReadings\":[{\"ts\":${at(day1, 9, 0)},\"hpa\":1013.25},{\"ts\":${at(day1, 9, 40)},\"hpa\":1012.5895}]}"))
    }

    /** Runs coroutines on one thread and lets every delay pass at once (real time keeps going). */
    @OptIn(InternalCoroutinesApi::class)
    private class NoWait : CoroutineDispatcher(), Delay {
        /**
         * A single thread runs every dispatched block, and it must be shut down after use.
         */
        val executor = Executors.newSingleThreadExecutor()
        override fun dispatch(context: CoroutineContext, block: Runnable) = executor.execute(block)
        /**
         * A delay resumes as soon as the executor reaches it, so a wait until midnight returns at
         * once and the code checks the real clock again.
         */
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) =
            executor.execute { continuation.resume(Unit) }
    }

    @Test
    fun job15DateFlowEmitsTodayAtOnceAndAgainAfterMidnight() {
        // A zone whose clock shows 23:59:58 now, so its date changes within two seconds.
        val utcSecondOfDay = (Instant.now().epochSecond % 86_400).toInt()
        // This picks the offset at which local time is 86 398 s (23:59:58). For example, UTC
        // 10:00:00 is 36 000 s and gives 50 398 s.
        var offset = 86_398 - utcSecondOfDay
        // Offsets above 12 h are folded back by a day, so 50 398 becomes −36 002 and every offset
        // stays within ZoneOffset's ±18 h.
        if (offset > 12 * 3_600) offset -= 86_400
        val zone = ZoneOffset.ofTotalSeconds(offset)
        val noWait = NoWait()
        // withTimeout is set up outside withContext(noWait), so its 10 s are real time and NoWait
        // does not skip them. take(2) waits for today and for the first date after midnight.
        val dates = runBlocking { withTimeout(10_000) { withContext(noWait) { InsightFlows.insightsFor(zone).take(2).toList() } } }
        // The executor thread is shut down, since nothing else stops it.
        noWait.executor.shutdown()
        assertEquals(listOf(dates[0], dates[0].plusDays(1)), dates)
    }
}
