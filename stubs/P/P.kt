// Stand-in for Jetpack Compose (runtime): ComposableLambda (a_2) and rememberComposableLambda (b_2.c).
package P

import androidx.compose.runtime.remember
import runtime.Composer

/**
 * A composable lambda under every name (composable.ComposableLambda, lambdas.ComposeLambda, composables.ComposableBlock).
 * invoke(...) opens a group with [key] and forwards the same arguments to [block] (a Function2/3 whose
 * second-to-last argument is the composer).
 */
@Suppress("UNCHECKED_CAST")
class a_2(@JvmField val key: Int, @JvmField var block: Any?, tracked: Boolean) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>,
    composable.ComposableLambda, lambdas.ComposeLambda, composables.ComposableBlock {

    private inline fun grouped(composer: Any?, call: () -> Any?): Any? {
        val c = composer as Composer
        c.start(key, null)
        try { return call() } finally { c.end() }
    }
    override fun invoke(p1: Any?, p2: Any?): Any? = grouped(p1) { (block as Function2<Any?, Any?, Any?>).invoke(p1, p2) }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = grouped(p2) { (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3) }
}

object b_2 {
    /** rememberComposableLambda: kept in a slot, its block updated on every composition. */
    @JvmStatic fun c(key: Int, block: Any?, composer: Composer): a_2 = remember(composer) { a_2(key, block, true) }.also { it.block = block }
}
