// Stand-in for Jetpack Compose (lifecycle-runtime-compose) under invented names: LocalLifecycleOwner and collectAsStateWithLifecycle's
// producer (collects the flow into the produced state while the lifecycle is at least the given state).
package lifecyclecompose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object LifecycleLocals {
    @JvmField val localLifecycleOwner: H.a1_2<LifecycleOwner> = H.a1_2 { throw IllegalStateException("LocalLifecycleOwner not provided") }
}

@Suppress("UNCHECKED_CAST")
class LifecycleStateProducer(lifecycle: Lifecycle, minActiveState: Lifecycle.State, context: CoroutineContext, flow: Flow<*>,
                             continuation: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    private val body: suspend ProduceStateScope.() -> Unit = {
        lifecycle.repeatOnLifecycle(minActiveState) {
            if (context == EmptyCoroutineContext) flow.collect { value = it }
            else withContext(context) { flow.collect { value = it } }
        }
    }
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
