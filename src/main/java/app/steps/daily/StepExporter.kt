/*
 * Produces export strings for a window of days ending on a given date: a CSV with one row per day,
 * and a JSON document that holds the same per-day figures plus the raw step and pressure readings.
 * Daily step totals come from dailyDao, ascent and descent come from the summarizer, and active
 * hours come from activeHours. activeHours runs one step query per day, so a long window issues
 * many queries. A day missing from any source is written as zero.
 */
package app.steps.daily

import com.welbeno.steps.data.PressureReading
import com.welbeno.steps.data.StepReading
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Renders export formats as strings: a daily CSV, and a JSON document with the daily summary
 * plus the raw step and pressure readings of the range.
 */
class StepExporter(
    private val dailyDao: DailyDao,
    private val summarizer: DailySummarizer,
    private val stepDao: StepDao,
    private val pressureDao: PressureDao,
) {
    /**
     * Unlike the summarizer's version, this returns an inclusive range whose last value is the
     * start of the next day, and callers pass first and last straight to between.
     */
    private fun dayRange(date: LocalDate): LongRange {
        val zone = zoneId
        val start = date.atStartOfDay(zone).toInstant().toEpochMilli()
        val end = date.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
        return start..end
    }

    private val zoneId: ZoneId = ZoneId.systemDefault()
    private val isoDateFormat = DateTimeFormatter.ISO_LOCAL_DATE
    private val isoDateTimeFormat = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    /** Counts the distinct hours of the day in which the step counter increased. */
    suspend fun activeHours(day: LocalDate): Int {
        val r = dayRange(day)
        val readings = stepDao.between(r.first, r.last)
        // Fewer than two readings leave no pair in which an increase could be seen.
        if (readings.size < 2) return 0
        val hours = mutableSetOf<Int>()
        for (i in 1 until readings.size) {
            val prev = readings[i - 1]
            val cur = readings[i]
            // Compares each reading with the one before it, in the order the query returns them.
            // For example, counter values 100, 100 and 150 at 09:10, 09:40 and 10:05 add only hour
            // 10, giving 1.
            if (cur.absoluteValue > prev.absoluteValue) {
                hours += Instant.ofEpochMilli(cur.timestampMillis).atZone(zoneId).hour
            }
        }
        return hours.size
    }

    suspend fun dailyCsv(days: Int, today: LocalDate): String {
        // Caps the window at one year; a larger or non-positive count throws
        // IllegalArgumentException.
        require(days in 1..365)
        val stepsByDay = dailyDao.stepsPerDay(today.minusDays((days - 1).toLong()), today)
        val altitudes = summarizer.dailySummaries(days, today)
        val altByDate = altitudes.associateBy { it.date }
        val sb = StringBuilder()
        sb.append("date,steps,active_hours,ascent_m,descent_m\n")
        var cursor = today.minusDays((days - 1).toLong())
        // Walks every date from the window start through today inclusive, so the CSV has exactly
        // days rows after the header. For example, days = 3 gives today minus two, today minus one
        // and today.
        while (!cursor.isAfter(today)) {
            val steps = stepsByDay[cursor] ?: 0L
            val hours = activeHours(cursor)
            val alt = altByDate[cursor]
            sb.append(cursor.format(isoDateFormat)).append(',')
                .append(steps).append(',')
                .append(hours).append(',')
                .append(alt?.ascentMeters ?: 0).append(',')
                .append(alt?.descentMeters ?: 0).append('\n')
            cursor = cursor.plusDays(1)
        }
        return sb.toString()
    }

    suspend fun exportJson(days: Int, today: LocalDate): String {
        require(days in 1..365)
        // Only rangeStart.first and rangeEnd.last are used, spanning from the first day's start to
        // the boundary after today.
        val rangeStart = dayRange(today.minusDays((days - 1).toLong()))
        val rangeEnd = dayRange(today)
        val stepReadings: List<StepReading> = stepDao.between(rangeStart.first, rangeEnd.last)
        val pressureReadings: List<PressureReading> = pressureDao.between(rangeStart.first, rangeEnd.last)
        val stepsByDay = dailyDao.stepsPerDay(today.minusDays((days - 1).toLong()), today)
        val altitudes = summarizer.dailySummaries(days, today)

        val sb = StringBuilder()
        sb.append("{\"app\":\"acme-pedometer\",\"exportedAt\":\"")
            .append(LocalDateTime.now(zoneId).format(isoDateTimeFormat)).append("\",")
            .append("\"timezone\":\"").append(zoneId.id.replace("\\", "\\\\").replace("\"", "\\\"")).append("\",")
            .append("\"rangeStart\":\"").append(today.minusDays((days - 1).toLong()).format(isoDateFormat)).append("\",")
            .append("\"rangeEnd\":\"").append(today.format(isoDateFormat)).append("\",")
            .append("\"dailySummary\":[")
        var first = true
        var cursor = today.minusDays((days - 1).toLong())
        while (!cursor.isAfter(today)) {
            if (!first) sb.append(',')
            first = false
            // Searches the list once per day, unlike the map used in dailyCsv. A day without a
            // summary writes zero ascent and descent.
            val alt = altitudes.firstOrNull { it.date == cursor }
            sb.append('{')
                .append("\"date\":\"").append(cursor.format(isoDateFormat)).append("\",")
                .append("\"steps\":").append(stepsByDay[cursor] ?: 0L).append(',')
                .append("\"activeHours\":").append(activeHours(cursor)).append(',')
                .append("\"ascentMeters\":").append(alt?.ascentMeters ?: 0).append(',')
                .append("\"descentMeters\":").append(alt?.descentMeters ?: 0)
                .append('}')
            cursor = cursor.plusDays(1)
        }
        sb.append("],")
            .append("\"stepReadings\":[")
        var i = 0
        for (r in stepReadings) {
            // The post-increment puts a comma before every element except the first.
            if (i++ > 0) sb.append(',')
            sb.append("{\"ts\":").append(r.timestampMillis).append(",\"absolute\":").append(r.absoluteValue).append('}')
        }
        sb.append("],\"pressureReadings\":[")
        i = 0
        for (p in pressureReadings) {
            if (i++ > 0) sb.append(',')
            sb.append("{\"ts\":").append(p.timestampMillis).append(",\"hpa\":").append(p.pressureHpa).append('}')
        }
        sb.append("]}")
        return sb.toString()
    }
}
