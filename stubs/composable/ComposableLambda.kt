// Stand-in for Jetpack Compose (runtime): ComposableLambda type and factory under invented names.
package composable

import runtime.Composer

interface ComposableLambda

fun composableLambda(key: Int, block: Any?, composer: Composer): P.a_2 = P.b_2.c(key, block, composer)
