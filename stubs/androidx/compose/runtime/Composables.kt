// Stand-in for Jetpack Compose (runtime): currentComposer, the composer of the composition running right now.
package androidx.compose.runtime

import runtime.ComposeHost
import runtime.UiComposer

/** The composer of the running composition (inside setContent { } and anything it calls). */
val currentComposer: UiComposer get() = ComposeHost.composerNow()
