/*
 * A suspend transform, called with a flow collector and one value, whose body is chosen by kind.
 * Kinds 0 and 1 apply a captured function to the value, or to the first two array elements, and
 * emit the result. Kinds 2 and 3 get day bounds for a date from the target and forward flows of
 * rows for that range. Any other kind, which SuspendBody's default branch uses for each combined
 * array, turns six values and the view model into one MainUiState. That state includes weekday
 * averages, best day and goal streaks from the seven-day history.
 */
package app.flow

import app.stats.weekdayAverages
import com.welbeno.steps.data.ThemeMode
import app.steps.daily.DailyAltitudeLambda
import app.steps.daily.DailyCollector
import app.steps.daily.DailyDao
import app.steps.daily.DailySteps
import app.steps.daily.DailySummarizer
import app.steps.daily.Insights
import app.tracking.MainUiState
import app.tracking.MainViewModel
import app.tracking.TodayBundle
import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

// Flow transform step; `kind` selects the body and `target` is its captured value.
class TodayBundleLambda(
    val kind: Int,
    val target: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    // The shape MainViewModel builds it with, as a transformLatest block.
    constructor(kind: Int, target: Any?, completion: Continuation<*>?) : this(kind, target)

    /**
     * Overload resolution by function arity picks kind 0 here and kind 1 in the next constructor.
     */
    constructor(transform: suspend (Any?) -> Any?) : this(0, transform)

    constructor(transform: suspend (Any?, Any?) -> Any?) : this(1, transform)

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The casts below are unchecked against kind, so a target or value of the wrong shape
        // fails with ClassCastException.
        when (kind) {
            0 -> {
                val transform = target as suspend (Any?) -> Any?
                collector.emit(transform(value))
            }
            1 -> {
                // Only the first two elements are read; a shorter array throws an index exception.
                val args = value as Array<Any?>
                val transform = target as suspend (Any?, Any?) -> Any?
                collector.emit(transform(args[0], args[1]))
            }
            2 -> {
                val date = value as LocalDate
                val source = target as DailySummarizer
                val bounds = source.dayRange(date)
                val start = bounds.first
                val end = bounds.second
                val primaryFlow = source.pressureDao.flowBetween(start, end)
                val secondaryFlow = source.stepDao.flowBetween(start, end)
                // combine emits once both flows have emitted, then again whenever either emits,
                // passing the latest pair; emitAll suspends until both complete.
                collector.emitAll(combine(primaryFlow, secondaryFlow, DailyAltitudeLambda(date, null) as suspend (Any?, Any?) -> Any?))
            }
            3 -> {
                val date = value as LocalDate
                val source = target as DailyDao
                val bounds = source.dayBounds(date)
                val dayFlow = source.dao.flowBetween(bounds.first, bounds.second)
                // This call returns only when the day flow completes, since each row is passed to
                // the wrapped downstream collector.
                dayFlow.collect(DailyCollector(collector, 0))
            }
            else -> {
                // The element order must match the flow order passed to combineTransform: bundle,
                // goal, progress, theme, extra steps, background flag.
                val args = value as Array<Any?>
                val bundle = args[0] as TodayBundle
                val dailyGoal = args[1] as Int
                val progress = args[2] as Float
                val themeMode = args[3] as ThemeMode
                val extraSteps = args[4] as Long
                val backgroundActive = args[5] as Boolean
                // For example, 4000 stored steps plus 250 extra gives 4250.
                val todaySteps = bundle.todaySteps + extraSteps
                val viewModel = target as MainViewModel
                val hasSensor = viewModel.stepSensorSource.sensor != null
                val today = LocalDate.now()
                val history = bundle.last7Days as List<DailySteps>
                val insights = if (history.isEmpty()) {
                    Insights()
                } else {
                    val byWeekday = weekdayAverages(history)
                    val bestEntry = weekdayAverages(history).entries.maxByOrNull { it.value }
                    // A zero best average gives no best weekday, so a week without steps names
                    // none.
                    val bestWeekday: DayOfWeek? = if (bestEntry == null) {
                        null
                    } else if (bestEntry.value == 0L) {
                        null
                    } else {
                        bestEntry.key
                    }
                    // Zero-step days are excluded; among equal maxima maxByOrNull keeps the first.
                    val bestDay = history.filter { it.steps > 0L }.maxByOrNull { it.steps }

                    // Consecutive days reaching the goal, counted back from today
                    // (or from yesterday while today's goal is not reached yet).
                    val currentStreak = if (dailyGoal > 0 && history.isNotEmpty()) {
                        val byDate = history.associateBy { it.date }
                        var day = today
                        val todayEntry = byDate[day]
                        // For a goal of 5000 with today at 3000, yesterday 6000, the day before
                        // 7000 and the one before that 2000, counting starts yesterday and gives
                        // 2.
                        if (todayEntry == null || todayEntry.steps < dailyGoal) {
                            day = day.minusDays(1L)
                        }
                        var streak = 0
                        while (true) {
                            // A date missing from the history also ends the streak.
                            val entry = byDate[day] ?: break
                            if (entry.steps < dailyGoal) {
                                break
                            }
                            streak++
                            day = day.minusDays(1L)
                        }
                        streak
                    } else {
                        0
                    }

                    // Longest run of consecutive entries reaching the goal.
                    val longestStreak = if (dailyGoal > 0 && history.isNotEmpty()) {
                        var longest = 0
                        var run = 0
                        // Runs follow list order, not dates. With goal 5000, entries 6000, 2000,
                        // 5000, 5000 give 2.
                        for (entry in history) {
                            if (entry.steps < dailyGoal) {
                                run = 0
                            } else {
                                run++
                                if (run > longest) {
                                    longest = run
                                }
                            }
                        }
                        longest
                    } else {
                        0
                    }

                    // Counts days with any steps, whether or not they reached the goal.
                    val activeDays = if (history.isEmpty()) 0 else history.count { it.steps > 0L }
                    Insights(byWeekday, bestWeekday, bestDay, currentStreak, longestStreak, activeDays)
                }
                val barometerAvailable = viewModel.pressureSensorSource.sensor != null
                val newState = MainUiState(
                    todaySteps,
                    dailyGoal,
                    progress,
                    themeMode,
                    hasSensor,
                    history,
                    bundle.last30Days,
                    bundle.last365Days,
                    insights,
                    barometerAvailable,
                    bundle.todayAltitude,
                    bundle.last7DaysAltitude,
                    bundle.last30DaysAltitude,
                    bundle.last365DaysAltitude,
                    backgroundActive,
                )
                // One state is emitted for each combined input array.
                collector.emit(newState)
            }
        }
    }
}
