// Stand-in for activity-compose: setContent (hosts the composition in the activity), rememberLauncherForActivityResult
// (registers on the activity's real ActivityResultRegistry) and BackHandler (an OnBackPressedCallback).
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import runtime.ComposeHost
import runtime.Composer
import runtime.EmptySlot
import runtime.RememberObserver

/** Composes [content] now and again after every state write; ComposeHost.of(activity) is the recorded tree. */
@JvmOverloads
fun ComponentActivity.setContent(parent: Any? = null, content: () -> Any?) {
    ComposeHost.install(this, content)
}

private class LauncherHolder<I, O>(activity: ComponentActivity, key: String, var contract: ActivityResultContract<I, O>) : RememberObserver {
    var onResult: (O) -> Any? = {}
    private val registered: ActivityResultLauncher<I> = activity.activityResultRegistry.register(key, contract) { onResult(it) }
    val launcher = object : ActivityResultLauncher<I>() {
        override fun launch(input: I, options: ActivityOptionsCompat?) = registered.launch(input, options)
        override fun unregister() = registered.unregister()
        override val contract: ActivityResultContract<I, *> get() = this@LauncherHolder.contract
    }
    override fun onRemembered() {}
    override fun onForgotten() = registered.unregister()
}

private var launcherCount = 0

/** A launcher registered on the activity's ActivityResultRegistry; results go to the latest [onResult]. */
@Suppress("UNCHECKED_CAST")
fun <I, O> rememberLauncherForActivityResult(composer: Composer, contract: ActivityResultContract<I, O>, onResult: (O) -> Any?): ActivityResultLauncher<I> {
    composer.start(-1012, null)
    val v = composer.rememberedValue()
    val holder = if (v === EmptySlot) {
        LauncherHolder(composer.host.activity, "standin_launcher#" + launcherCount++, contract).also { composer.updateRememberedValue(it) }
    } else v as LauncherHolder<I, O>
    holder.contract = contract
    holder.onResult = onResult
    composer.end()
    return holder.launcher
}

private class BackCallback(private val activity: ComponentActivity) : OnBackPressedCallback(true), RememberObserver {
    var onBack: () -> Any? = {}
    override fun handleOnBackPressed() { onBack() }
    override fun onRemembered() = activity.onBackPressedDispatcher.addCallback(this)
    override fun onForgotten() = remove()
}

/** Back presses go to [onBack] while [enabled] (through the activity's OnBackPressedDispatcher). */
@JvmOverloads
fun BackHandler(composer: Composer, enabled: Boolean = true, onBack: () -> Any?) {
    composer.start(-1013, null)
    val v = composer.rememberedValue()
    val cb = if (v === EmptySlot) BackCallback(composer.host.activity).also { composer.updateRememberedValue(it) } else v as BackCallback
    cb.onBack = onBack
    cb.isEnabled = enabled
    composer.end()
}
