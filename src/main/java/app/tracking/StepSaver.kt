package app.tracking

import com.welbeno.steps.data.StepReading
import kotlin.coroutines.Continuation

/**
 * Persists a step reading, throttled to one write per interval.
 */
internal suspend fun stepSaver(owner: MainViewModel, stepCount: Long) {
    val now = System.currentTimeMillis()
    // A zero lastUpdateTime forces the first write; after that, at most one insert per 30000 ms.
    if (owner.lastUpdateTime == 0L || (now - owner.lastUpdateTime) >= 30000L) {
        owner.stepsRepo.insertReading(StepReading(
            timestampMillis = System.currentTimeMillis(),
            absoluteValue = stepCount
        ))
        // Stores the time taken before the insert, so the window starts then.
        owner.lastUpdateTime = now
        owner.lastStoredStepCount.value = stepCount
    }
}

/** onEach action on the live step-counter flow: runs [stepSaver] for each value. */
class StepSaver(private val owner: MainViewModel, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(stepCount: Any?) = stepSaver(owner, stepCount as Long)
}
