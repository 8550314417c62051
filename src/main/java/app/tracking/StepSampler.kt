/*
 * Reads one value from the device step sensor, waiting up to 1500 ms, then stores it as a
 * timestamped reading and mirrors it into the view model's last count and update time. The
 * listener is one-shot: it unregisters itself on the first usable event, or when the wait is
 * cancelled or times out.
 */
package app.tracking

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.welbeno.steps.data.StepReading
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/** Samples the step sensor and persists the reading. */
internal suspend fun stepSampler(owner: MainViewModel) {
    val sensorSource = owner.stepSensorSource
    // No step sensor on the device: nothing to sample
    val stepSensor = sensorSource.sensor
    // A timeout also gives null, which ends the function with no write; otherwise the first
    // event's value is used.
    val stepValue = (if (stepSensor == null) null else withTimeoutOrNull(1500L) {
        suspendCancellableCoroutine<Long> { continuation ->
            val listener = object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent?) {
                    val steps = event?.values?.get(0)?.toLong() ?: return
                    // Unregistering before resuming keeps later events from trying to resume a
                    // continuation that has already finished.
                    sensorSource.unregisterListener(this)
                    if (continuation.isActive)
                        continuation.resume(steps)
                }
                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
            }
            sensorSource.registerListener(listener, stepSensor)
            // Cancellation, including the timeout, removes the listener so it does not outlive the
            // wait.
            continuation.invokeOnCancellation {
                sensorSource.unregisterListener(listener)
            }
        }
    }) ?: return
    owner.stepsRepo.insertReading(StepReading(
        timestampMillis = System.currentTimeMillis(),
        absoluteValue = stepValue
    ))
    owner.lastStoredStepCount.value = stepValue
    owner.lastUpdateTime = System.currentTimeMillis()
}

/** Launch block of [MainViewModel.refresh]: runs [stepSampler]. */
class StepSampler(private val owner: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = stepSampler(owner)
}
