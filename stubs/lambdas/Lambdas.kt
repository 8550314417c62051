// Stand-in for Jetpack Compose (runtime): ComposableLambda type and factory under invented names.
package lambdas

import runtime.Composer

interface ComposeLambda

object ComposeLambdas {
    @JvmStatic fun composableLambda(key: Int, block: Any?, composer: Composer): P.a_2 = P.b_2.c(key, block, composer)
}
