package app.tracking

import com.welbeno.steps.data.StepReading

/**
 * Persists a step reading, throttled to one write per interval.
 */
internal suspend fun stepSaver(owner: MainViewModel, stepCount: Long) {
    val now = System.currentTimeMillis()
    // A zero lastUpdateTime forces the first write; after that, at most one insert per 30000 ms.
    if (owner.lastUpdateTime == 0L || (now - owner.lastUpdateTime) >= 30000L) {
        owner.stepsRepo.insertReading(StepReading(
            timestamp = System.currentTimeMillis(),
            stepCount = stepCount
        ))
        // Stores the time taken before the insert, so the window starts then.
        owner.lastUpdateTime = now
        owner.selectedDate.value = stepCount
    }
}
