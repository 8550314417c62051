package app.steps.daily

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import java.time.LocalDate
import java.time.ZoneId

/**
 * Emittiert sofort das aktuelle lokale Kalender-Datum in [zoneId] und prüft
 * danach jede Minute, ob sich das Datum geändert hat. Jedes neue Datum wird
 * ebenfalls emittiert.
 */
class DateChangeWatcher(private val zoneId: ZoneId) {

    suspend operator fun invoke(collector: FlowCollector<LocalDate>) {
        // The first date is emitted before any delay, so a collector gets a value at once, even if
        // it is cancelled within the first minute.
        var lastDate = LocalDate.now(zoneId)
        collector.emit(lastDate)

        while (currentCoroutineContext().isActive) {
            delay(60_000L) // 1) minütlich nachschauen
            val date = LocalDate.now(zoneId)
            // A date change is seen up to one minute late, and only changed dates are emitted, so
            // a collector never gets the same day twice in a row.
            if (date != lastDate) {
                lastDate = date
                collector.emit(date) // 2) neuer Tag!
            }
        }
    }
}
