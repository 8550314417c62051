package app.sensors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.listener.SensorListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/** One sensor of the device: kind 1 is the step counter, kind 0 the barometer. [sensor] is null when the device has none. */
class SensorSource(context: Context, kind: Int) {
    @JvmField
    val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    @JvmField
    val sensor: Sensor? = sensorManager.getDefaultSensor(if (kind == 1) Sensor.TYPE_STEP_COUNTER else Sensor.TYPE_PRESSURE)

    fun registerListener(listener: SensorEventListener, sensor: Sensor) {
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun unregisterListener(listener: SensorEventListener) {
        sensorManager.unregisterListener(listener)
    }

    /** One pressure value in hPa, or null without a sensor or when no event comes within [timeoutMs]. */
    suspend fun readPressure(timeoutMs: Long): Float? = readValue(timeoutMs)

    /** The first value of one event (hPa, or the step count), or null without a sensor or event within [timeoutMs]. */
    suspend fun readValue(timeoutMs: Long): Float? {
        val eventSensor = sensor ?: return null
        return withTimeoutOrNull(timeoutMs) {
            suspendCancellableCoroutine { continuation ->
                lateinit var listener: SensorListener
                listener = SensorListener { value ->
                    unregisterListener(listener)
                    if (continuation.isActive) continuation.resume(value)
                }
                registerListener(listener, eventSensor)
                continuation.invokeOnCancellation { unregisterListener(listener) }
            }
        }
    }
}
