package app.tracking

import com.welbeno.steps.data.PressureReading
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Samples the pressure sensor and persists the reading. */
internal suspend fun pressureSampler(owner: MainViewModel) {
    // A null result within 1500 ms skips the insert entirely.
    val pressureValue = owner.pressureSensorSource.readPressure(1500L) ?: return
    owner.altitudeRepo.insertReading(PressureReading(
        timestampMillis = System.currentTimeMillis(),
        pressureHpa = pressureValue
    ))
}

/** Launch block the main screen starts when a barometer exists: runs [pressureSampler]. */
class PressureSampler(private val owner: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pressureSampler(owner)
}
