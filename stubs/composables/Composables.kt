// Stand-in for Jetpack Compose (runtime): ComposableLambda type and factory under invented names.
package composables

import runtime.Composer

interface ComposableBlock

object LambdaFactory {
    @JvmStatic fun composableLambda(key: Int, block: Any?, composer: Composer): P.a_2 = P.b_2.c(key, block, composer)
}
