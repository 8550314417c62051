// Stand-in for lifecycle-runtime-compose: LocalLifecycleOwner (provided by the host with its activity).
package androidx.lifecycle.compose

import androidx.lifecycle.LifecycleOwner

val LocalLifecycleOwner: runtime.ComposeKey<LifecycleOwner> get() = lifecyclecompose.LifecycleLocals.localLifecycleOwner
