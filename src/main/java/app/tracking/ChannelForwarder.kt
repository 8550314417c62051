package app.tracking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the latest step count from the repository and publishes it. */
internal suspend fun channelForwarder(owner: MainViewModel) {
    // Replaces whatever lastStoredStepCount holds with the repository's latest count.
    owner.lastStoredStepCount.value = owner.stepsRepo.getLatestStepCount()
}

/** Launch block the view model starts for [channelForwarder]. */
class ChannelForwarder(private val owner: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = channelForwarder(owner)
}
