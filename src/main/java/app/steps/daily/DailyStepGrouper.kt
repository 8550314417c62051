package app.steps.daily

import com.welbeno.steps.data.StepReading
import kotlinx.coroutines.flow.FlowCollector
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Legt Schritte in Tageszeiträume ab ([dayCount] Tage ab [startDate], nicht rückwärts).
 *
 * Jeder Tag des Zeitraums erscheint genau einmal im Ergebnis; Tage ohne
 * Messwerte werden mit einer leeren Liste ausgewertet.
 */
class DailyStepGrouper(
    private val downstream: FlowCollector<List<DailySteps>>,
    private val startDate: LocalDate,
    private val dayCount: Int,
    private val settings: StepSettings,
) : FlowCollector<List<StepReading>> {

    override suspend fun emit(value: List<StepReading>) {
        val zone: ZoneId = settings.zoneId
        // This is checked on every emit, not in the constructor, so a zero or negative dayCount
        // throws before anything reaches downstream.
        require(dayCount >= 1)

        // Werte nach lokalem Kalender-Datum gruppieren
        val byDate = mutableMapOf<LocalDate, MutableList<StepReading>>()
        for (r in value) {
            // Each reading is assigned to its local calendar day in settings.zoneId, so the same
            // instant can fall on different days in different zones.
            val date = Instant.ofEpochMilli(r.timestampMillis).atZone(zone).toLocalDate()
            byDate.getOrPut(date) { mutableListOf() }.add(r)
        }

        // Ab startDate vorwärts (+0 bis +dayCount-1)
        val result = ArrayList<DailySteps>(dayCount)
        // For dayCount 3 this covers startDate plus 0, 1 and 2 days. Readings on any other date
        // are grouped but never used.
        for (i in 0 until dayCount) {
            val date = startDate.plusDays(i.toLong())
            // A day with no readings still gets an entry, built from an empty list.
            val dayReadings = byDate[date] ?: emptyList()
            val steps = AltitudeCalculator.countSteps(dayReadings)
            // DailySteps enthält das Datum → kein Kalender-Tag zweimal möglich.
            result.add(DailySteps(date, steps))
        }
        downstream.emit(result)
    }
}
