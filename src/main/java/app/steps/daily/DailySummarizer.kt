/*
 * Turns stored pressure and step readings into per-day altitude summaries over a window of days
 * ending on a given date. It offers a one-shot result through dailySummaries and a live flow
 * through dailyFlow, which lastDays and recentReadings simply call. Both paths compute the same
 * millisecond bounds with dayRange and hand the readings to
 * AltitudeCalculator.buildDailyAltitudes.
 */
package app.steps.daily

import com.welbeno.steps.data.PressureReading
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * Builds day-scoped reactive flows and summaries from stored raw pressure and step readings.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DailySummarizer(
    val pressureDao: PressureDao,
    val stepDao: StepDao,
) {
    /**
     * Read once when the instance is built, so a later change to the system zone does not move the
     * day boundaries used by this instance.
     */
    @JvmField val zoneId: ZoneId = ZoneId.systemDefault()

    /**
     * Returns a half-open pair: the start of the day up to the start of the next day. A day that
     * spans a clock change can therefore be 23 or 25 hours long.
     */
    fun dayRange(date: LocalDate): Pair<Long, Long> {
        val start = date.atStartOfDay(zoneId).toInstant().toEpochMilli()
        val end = date.plusDays(1).atStartOfDay(zoneId).toInstant().toEpochMilli()
        return start to end
    }

    fun dailyFlow(days: Int): Flow<List<DailyAltitude>> {
        require(days >= 1)
        // Each newly emitted date restarts the query. transformLatest cancels the previous
        // combined collection, so only the newest window emits, and distinctUntilChanged drops a
        // list equal to the one emitted before it.
        return InsightFlows.insightsFor(zoneId).transformLatest { today ->
            val windowStart = today.minusDays((days - 1).toLong())
            val start = dayRange(windowStart).first
            val endExclusive = dayRange(today).second
            val pressureFlow = pressureDao.flowBetween(start, endExclusive)
            val stepFlow = stepDao.flowBetween(start, endExclusive)
            emitAll(
                combine(pressureFlow, stepFlow) { pressures, steps ->
                    AltitudeCalculator.buildDailyAltitudes(today, days, pressures, zoneId, steps)
                },
            )
        }.distinctUntilChanged()
    }

    fun lastDays(days: Int): Flow<List<DailyAltitude>> = dailyFlow(days)

    fun recentReadings(days: Int): Flow<List<DailyAltitude>> = dailyFlow(days)

    suspend fun insertReading(reading: PressureReading) {
        pressureDao.insert(reading)
    }

    suspend fun dailySummaries(days: Int, today: LocalDate): List<DailyAltitude> {
        require(days >= 1)
        val windowStart = today.minusDays((days - 1).toLong())
        val start = dayRange(windowStart).first
        val endExclusive = dayRange(today).second
        val pressures = pressureDao.between(start, endExclusive)
        val steps = stepDao.between(start, endExclusive)
        return AltitudeCalculator.buildDailyAltitudes(today, days, pressures, zoneId, steps)
    }

}
