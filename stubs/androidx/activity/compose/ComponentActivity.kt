// Stand-in for Jetpack Compose (activity-compose): setContent (hosts the composition in the activity),
// rememberLauncherForActivityResult (registers on the activity's real ActivityResultRegistry) and BackHandler
// (an OnBackPressedCallback).
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.remember
import runtime.ComposeHost
import runtime.Composer
import runtime.RememberObserver

/** Composes [content] now and again after every state write; ComposeHost.of(activity) is the recorded tree. */
fun ComponentActivity.setContent(content: () -> Any?) {
    ComposeHost.install(this, content)
}

private class LauncherHolder<I, O>(activity: ComponentActivity, key: String, contract: ActivityResultContract<I, O>) : RememberObserver {
    var onResult: (O) -> Any? = {}
    val launcher: ActivityResultLauncher<I> = activity.activityResultRegistry.register(key, contract) { onResult(it) }
    override fun onRemembered() {}
    override fun onForgotten() = launcher.unregister()
}

private var launcherCount = 0

/** A launcher registered on the activity's ActivityResultRegistry; results go to the latest [onResult]. */
fun <I, O> rememberLauncherForActivityResult(composer: Composer, contract: ActivityResultContract<I, O>, onResult: (O) -> Any?): ActivityResultLauncher<I> {
    val holder = remember(composer) { LauncherHolder(composer.host.activity, "standin_launcher#" + launcherCount++, contract) }
    holder.onResult = onResult
    return holder.launcher
}

private class BackCallback(private val activity: ComponentActivity) : OnBackPressedCallback(true), RememberObserver {
    var onBack: () -> Any? = {}
    override fun handleOnBackPressed() { onBack() }
    override fun onRemembered() = activity.onBackPressedDispatcher.addCallback(this)
    override fun onForgotten() = remove()
}

/** Back presses go to [onBack] while [enabled] (through the activity's OnBackPressedDispatcher). */
fun BackHandler(composer: Composer, enabled: Boolean, onBack: () -> Any?) {
    val cb = remember(composer) { BackCallback(composer.host.activity) }
    cb.onBack = onBack
    cb.isEnabled = enabled
}
