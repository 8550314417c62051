package app.steps.daily

import com.welbeno.steps.data.StepReading
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

/**
 * The steps repository: stored step-counter readings as steps per local day, and the latest
 * stored counter value.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DailyDao(val dao: StepReadingDao) {
    /** Read once at construction, like DailySummarizer's. */
    @JvmField
    val zoneId: ZoneId = ZoneId.systemDefault()

    /** The day's start (inclusive) and the next midnight (exclusive); 23 or 25 hours on DST days. */
    fun dayBounds(date: LocalDate): Pair<Long, Long> {
        val start = date.atStartOfDay(zoneId).toInstant().toEpochMilli()
        val end = date.plusDays(1).atStartOfDay(zoneId).toInstant().toEpochMilli()
        return start to end
    }

    /**
     * Steps of the last [days] days, oldest first and today last, re-emitted when readings change;
     * the window rolls forward when the date changes.
     */
    fun recentReadings(days: Int): Flow<List<DailySteps>> =
        InsightFlows.insightsFor(zoneId).transformLatest { today ->
            val windowStart = today.minusDays((days - 1).toLong())
            dao.flowBetween(dayBounds(windowStart).first, dayBounds(today).second)
                .collect(DailyStepGrouper(this, windowStart, days, this@DailyDao))
        }

    fun lastDays(days: Int): Flow<List<DailySteps>> = recentReadings(days)

    suspend fun insertReading(reading: StepReading) {
        dao.insert(reading)
    }

    /** The counter value of the newest stored reading, null when none is stored. */
    suspend fun getLatestStepCount(): Long? = dao.latest()?.absoluteValue

    /** One-shot steps of each day from [from] to [to] (both included). */
    suspend fun stepsPerDay(from: LocalDate, to: LocalDate): Map<LocalDate, Long> {
        val days = ChronoUnit.DAYS.between(from, to).toInt() + 1
        var perDay: List<DailySteps> = emptyList()
        DailyStepGrouper(FlowCollector { perDay = it }, from, days, this)
            .emit(dao.between(dayBounds(from).first, dayBounds(to).second))
        return perDay.associate { it.date to it.steps }
    }
}

/** What DailyStepGrouper reads the zone from: the steps repository. */
typealias StepSettings = DailyDao
