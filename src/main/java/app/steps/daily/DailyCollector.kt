package app.steps.daily

import app.source.SourceTransform
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sits between a source flow and its collector: with a [transform] it passes each value through
 * it; otherwise (kind 0) it turns each list of one day's step readings into that day's steps.
 */
class DailyCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: SourceTransform?,
) : FlowCollector<Any?> {
    /** Kind 0, the only kind: the day's steps, as [AltitudeCalculator.countSteps] counts them. */
    constructor(downstream: FlowCollector<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : this(downstream, null)

    override suspend fun emit(value: Any?) {
        if (transform != null) {
            downstream.emit(transform.invoke(value))
        } else {
            downstream.emit(AltitudeCalculator.countSteps(value as List<*>))
        }
    }
}
