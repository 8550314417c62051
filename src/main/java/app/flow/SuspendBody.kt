package app.flow

import app.collect.TaggedCollector
import app.source.SourceTransform
import app.steps.daily.DailyCollector
import app.tracking.MainViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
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
            // Collects the upstream through a collector that keeps state between values.
            1 -> {
                // A new holder is made on each collect call and starts at null, so state never
                // carries over between collections.
                val previous = Ref.ObjectRef<Any?>()
                val operator = second as StatefulOperator
                (first as Flow<Any?>).collect(StatefulCollector(previous, collector, operator))
            }
            // Forwards values while the captured predicate holds.
            2 -> {
                val predicate = second as suspend (Any?) -> Boolean
                (first as Flow<Any?>).takeWhile(predicate).collect(collector)
            }
            3 -> {
                (first as Flow<Any?>).collect(TaggedCollector(collector, 5, second))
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
