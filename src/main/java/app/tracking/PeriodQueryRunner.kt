/*
 * Selects, for one chart type, the repository flow that matches the selected period and forwards
 * every value it emits to the downstream collector. A period that does not match yields a single
 * empty list instead. Each PeriodQueryRunner fixes the type and owner and is invoked once per
 * selection.
 */
package app.tracking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/** Builds period-based chart data for steps or altitude. */
internal suspend fun periodQueryRunner(type: Int, owner: MainViewModel, filteredAltitudeChartData: FlowCollector<Any?>, selectedPeriod: PeriodType) {
    // Types 0 and 1 read the steps repository, while 2 and every other type read the altitude
    // repository. For example, type 1 with WEEK forwards recentReadings(365), but type 0 with WEEK
    // emits only an empty list.
    when (type) {
        0 -> filteredAltitudeChartData.emitAll(if (selectedPeriod == PeriodType.MONTH) owner.stepsRepo.recentReadings(30)
            else flowOf(emptyList()))
        1 -> filteredAltitudeChartData.emitAll(if (selectedPeriod == PeriodType.WEEK || selectedPeriod == PeriodType.YEAR)
            owner.stepsRepo.recentReadings(365) else flowOf(emptyList()))
        2 -> filteredAltitudeChartData.emitAll(if (selectedPeriod == PeriodType.MONTH) owner.altitudeRepo.recentReadings(30)
            else flowOf(emptyList()))
        else -> filteredAltitudeChartData.emitAll(if (selectedPeriod == PeriodType.YEAR) owner.altitudeRepo.recentReadings(365) else flowOf(
            emptyList()))
    }
}

/** transformLatest block on the selected tab: runs [periodQueryRunner] of the given type. */
class PeriodQueryRunner(private val type: Int, private val owner: MainViewModel, completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>, MainTab) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, selectedPeriod: MainTab) =
        periodQueryRunner(type, owner, collector, selectedPeriod)
}
