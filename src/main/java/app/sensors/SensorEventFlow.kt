package app.sensors

import android.hardware.Sensor
import app.listener.SensorListener
import app.ui.CallbackAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** callbackFlow block: sends each step-counter value as Long until the flow is closed, then unregisters. */
class SensorEventFlow(
    private val source: SensorSource,
    private val sensor: Sensor,
    completion: Continuation<*>?,
) : suspend (ProducerScope<Long>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Long>) {
        val listener = SensorListener { scope.trySend(it.toLong()) }
        source.registerListener(listener, sensor)
        scope.awaitClose(CallbackAction(source, 1, listener) as () -> Unit)
    }
}
