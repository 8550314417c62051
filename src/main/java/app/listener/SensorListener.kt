package app.listener

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

/** Hands the first value of each sensor event to [onValue]. */
class SensorListener(private val onValue: (Float) -> Unit) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        onValue(event.values[0])
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
