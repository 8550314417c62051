// Stand-in for Jetpack Compose (runtime.saveable): rememberSaveable, here a remember keyed by its inputs.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.remember
import runtime.Composer

fun <T> rememberSaveable(composer: Composer, vararg inputs: Any?, init: () -> T): T = remember(composer, *inputs, calculation = init)
