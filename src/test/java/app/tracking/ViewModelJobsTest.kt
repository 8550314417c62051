/*
 * Drives MainViewModel on Robolectric with a shadow step counter, an emptied database and cleared
 * preferences. It checks that live readings are stored and throttled, that insights come from
 * stored history, and that day windows end today. It also checks the streak, best-weekday and
 * average rules. viewModel() builds the model and, by default, keeps a collector on uiState
 * running until tearDown. waitUntil pumps the main looper between polls, because state changes
 * arrive there. The rule tests call TodayBundleLambda directly with a hand-built bundle instead of
 * loading data.
 */
package app.tracking

import android.app.Application
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.flow.TodayBundleLambda
import app.stats.weekdayAverages
import com.welbeno.steps.data.ThemeMode
import app.steps.daily.AltitudeCalculator
import app.steps.daily.DailyAltitude
import app.steps.daily.DailySteps
import app.steps.daily.getUserPrefsDataStore
import com.welbeno.steps.data.StepDatabase
import com.welbeno.steps.data.StepReading
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The main screen's state side (JOBS 10, 13, 15; splash of 8) through MainViewModel on Robolectric's sensors. */
@RunWith(RobolectricTestRunner::class)
class ViewModelJobsTest {
    private lateinit var app: Application
    private lateinit var stepCounter: Sensor
    /**
     * Both are read when the test instance is built, and the seeded days and expected dates derive
     * from them.
     */
    private val zone = ZoneId.systemDefault()
    private val today = LocalDate.now()
    private var vm: MainViewModel? = null
    private var subscriber: Job? = null

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        // The step counter is registered with the shadow SensorManager before any model is built,
        // so the model can find it.
        stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER).also(sensors::addSensor)
        // Room does not allow clearAllTables on the main thread, so clearing runs on IO, and every
        // test starts with no readings and default settings.
        runBlocking(Dispatchers.IO) {
            StepDatabase.Companion.getDatabase(app).clearAllTables()
            app.getUserPrefsDataStore().edit { it.clear() }
        }
    }

    @After
    fun tearDown() {
        // The collector and viewModelScope are cancelled so their coroutines do not outlive the
        // test.
        subscriber?.cancel()
        vm?.viewModelScope?.cancel()
    }

    private fun viewModel(subscribe: Boolean = true): MainViewModel {
        val model = MainViewModel(app)
        vm = model
        // The collector runs in its own scope, not tied to the model, which is why tearDown
        // cancels it separately.
        if (subscribe) subscriber = CoroutineScope(Dispatchers.Default).launch { model.uiState.collect {} }
        return model
    }

    /**
     * uiState's value is read as MainUiState with a cast.
     */
    private val MainViewModel.state get() = uiState.value as MainUiState

    /** Runs the main looper until [check] holds (10 s at most). */
    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling the main looper lets posted state updates land before the check.
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            assertTrue("condition not reached in 10 s", System.currentTimeMillis() < end)
            // The short sleep gives coroutines on other threads time to progress between looper
            // runs.
            Thread.sleep(10)
        }
    }

    private fun send(sensor: Sensor, value: Float) {
        // The built event is delivered to every listener registered on that sensor.
        shadowOf(app.getSystemService(SensorManager::class.java))
            .sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(value)).build(), sensor)
    }

    private fun stored(): List<StepReading> = runBlocking(Dispatchers.IO) {
        StepDatabase.Companion.getDatabase(app).stepReadingDao().between(0, Long.MAX_VALUE)
    }

    private fun millis(date: LocalDate, hour: Int) = date.atTime(hour, 0).atZone(zone).toInstant().toEpochMilli()

    /** Stores two readings on [date] (8:00 and 20:00) that make [steps] steps that day. */
    private fun seedDay(date: LocalDate, steps: Long) = runBlocking(Dispatchers.IO) {
        val repo = AltitudeCalculator.INSTANCE.getStepRepository(app)
        // The readings run from 0 at 8:00 to `steps` at 20:00. 12 000 steps over 720 minutes is
        // about 17 a minute, far below the rate cap.
        repo.insertReading(StepReading(timestampMillis = millis(date, 8), absoluteValue = 0))
        repo.insertReading(StepReading(timestampMillis = millis(date, 20), absoluteValue = steps))
    }

    @Test
    fun job10_liveStepsSavedAtOnceThenThrottledAndAddedToStoredSteps() {
        val model = viewModel()
        // The initial load is awaited first, so the live reading arrives after the history.
        waitUntil { model.state.last7Days.size == 7 }
        send(stepCounter, 1000f)
        // The first reading is stored at once and becomes lastStoredStepCount.
        waitUntil { stored().size == 1 && model.lastStoredStepCount.value == 1000L }
        send(stepCounter, 1150f)
        // With no stored history, today is the live value minus the first stored value: 1 150 − 1
        // 000 = 150.
        waitUntil { model.state.todaySteps == 150L }
        assertEquals("a second value within 30 s is not stored", 1, stored().size)
        // Moving lastUpdateTime back 31 s puts the next reading outside the 30 s window without
        // waiting.
        model.lastUpdateTime -= 31_000L
        send(stepCounter, 1200f)
        waitUntil { stored().size == 2 }
        // The stored readings 1 000 → 1 200 give 200 steps today.
        waitUntil { model.state.todaySteps == 200L && model.lastStoredStepCount.value == 1200L }
    }

    @Test
    fun job13_insightsFromHistory() {
        seedDay(today.minusDays(2), 12_000)
        seedDay(today.minusDays(1), 11_000)
        seedDay(today, 3_000)
        val model = viewModel()
        // Under the default goal of 10 000, the two earlier days reach it and today's 3 000 does
        // not.
        waitUntil { model.state.insights.daysWithData == 3 }
        val insights = model.state.insights
        assertEquals("today is skipped until reached", 2, insights.currentStreak)
        assertEquals(2, insights.longestStreak)
        assertEquals(DailySteps(today.minusDays(2), 12_000), insights.bestEverDay)
        // Each weekday occurs once in the history, so the best weekday is the one of the 12
        // 000-step day.
        assertEquals(today.minusDays(2).dayOfWeek, insights.bestWeekday)
        assertEquals(12_000L, insights.weekdayAverages[today.minusDays(2).dayOfWeek])
        // With no live reading, today's steps come only from the stored 0 → 3 000 readings.
        assertEquals(3_000L, model.state.todaySteps)
    }

    @Test
    fun job15_dayWindowsEndOnTheDateFlowsToday() {
        val model = viewModel()
        // Job 8: the splash stays while no 7-day data is there (uiState changes only when the main looper runs).
        assertTrue(model.keepSplashScreen(SystemClock.uptimeMillis()))
        waitUntil { model.state.last7Days.size == 7 }
        assertEquals(today, (model.state.last7Days.last() as DailySteps).date)
        assertEquals(today.minusDays(6), (model.state.last7Days.first() as DailySteps).date)
        assertEquals(today, (model.state.last7DaysAltitude.last() as DailyAltitude).date)
        assertEquals(today, model.state.todayAltitude.date)
    }

    // Rules -------------------------------------------------------------------------------------

    private fun insightsOf(goal: Int, history: List<DailySteps>): app.steps.daily.Insights {
        // No collector is started, because the state is produced by calling TodayBundleLambda
        // below.
        val model = viewModel(subscribe = false)
        // Today's steps are 0, `history` is the only step list, and every other list is empty.
        val bundle = TodayBundle(0L, history, emptyList<Any>(), emptyList<Any>(), DailyAltitude(today, 0, 0),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
        var state: MainUiState? = null
        runBlocking {
            // The bundle is passed with goal, stride 0.75, theme, 0L and false, and the collector
            // keeps whatever MainUiState is emitted.
            TodayBundleLambda(4, model).invoke(FlowCollector { state = it as MainUiState },
                arrayOf<Any?>(bundle, goal, 0.75f, ThemeMode.SYSTEM, 0L, false))
        }
        // The !! fails the test if nothing was emitted.
        return state!!.insights
    }

    /**
     * The last value is today and each earlier one is a day further back: days(a, b, c) puts c on
     * today and a two days ago.
     */
    private fun days(vararg steps: Long) = steps.mapIndexed { i, s -> DailySteps(today.minusDays((steps.size - 1 - i).toLong()), s) }

    @Test
    fun rules_streaks_bestWeekday_weekdayAverages() {
        // Current streak: today reached counts; a day below the goal ends it. The longest is the earlier run.
        val streaks = insightsOf(8000, days(9000, 9000, 9000, 4000, 9000, 9000))
        assertEquals(2, streaks.currentStreak)
        assertEquals(3, streaks.longestStreak)

        // Best weekday: none when every day is zero.
        val zeros = insightsOf(8000, days(0, 0, 0))
        assertNull(zeros.bestWeekday)
        assertNull(zeros.bestEverDay)

        // Weekday averages: two Mondays of 1000 and 3000 give 2000.
        val monday = today.with(DayOfWeek.MONDAY)
        assertEquals(mapOf(DayOfWeek.MONDAY to 2000L),
            weekdayAverages(listOf(DailySteps(monday, 1000), DailySteps(monday.minusWeeks(1), 3000))))
    }
}
