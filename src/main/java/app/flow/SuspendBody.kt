package app.flow

import app.source.SourceTransform
import app.steps.daily.DailyCollector
import app.tracking.MainViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile

// A flow whose collection is chosen by `tag`; `first` and `second` are its captured values.
class SuspendBody(
    val first: Any?,
    val tag: Int,
    val second: Any?,
) : Flow<Any?> {
    /**
     * Each branch casts first and second to the types it needs, so a tag paired with values of
     * other types fails with ClassCastException during collection.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (tag) {
            // Runs the captured action on the collector, then collects the upstream into it.
            0 -> {
                val action = first as suspend FlowCollector<Any?>.() -> Unit
                (second as Flow<Any?>).onStart(action).collect(collector)
            }
            // Forwards values while the captured predicate holds.
            2 -> {
                val predicate = second as suspend (Any?) -> Boolean
                (first as Flow<Any?>).takeWhile(predicate).collect(collector)
            }
            // Runs the captured action on each value, then forwards the value unchanged.
            3 -> {
                (first as Flow<Any?>).onEach(second as suspend (Any?) -> Unit).collect(collector)
            }
            4 -> {
                (first as Flow<Any?>).collect(DailyCollector(collector, second as SourceTransform))
            }
            // Combines the captured flows into the main UI state.
            else -> {
                val flows = first as Array<Flow<Any?>>
                val viewModel = second as MainViewModel
                // Nothing is emitted until every flow in the array has emitted once. The values
                // arrive in array order, which must match the six-value layout the kind-4 step
                // reads.
                combineTransform<Any?, Any?>(*flows) { args ->
                    TodayBundleLambda(4, viewModel).invoke(this, args)
                }.collect(collector)
            }
        }
    }
}
