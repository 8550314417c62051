// Stand-in for Jetpack Compose (runtime): ComposableLambda (a_2) and rememberComposableLambda (b_2.c).
package P

import runtime.Composer
import runtime.EmptySlot

/**
 * A composable lambda under every name (composable.ComposableLambda, lambdas.ComposeLambda, composables.ComposableBlock).
 * invoke(...) opens a group with [key] and forwards the same arguments to [block] (a Function2/3/4 whose
 * second-to-last argument is the composer).
 */
@Suppress("UNCHECKED_CAST")
class a_2(@JvmField val key: Int, @JvmField var block: Any?, tracked: Boolean) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>,
    composable.ComposableLambda, lambdas.ComposeLambda, composables.ComposableBlock {

    private inline fun grouped(composer: Any?, call: () -> Any?): Any? {
        val c = composer as? Composer ?: return call()
        c.start(key, null)
        try { return call() } finally { c.end() }
    }
    override fun invoke(p1: Any?, p2: Any?): Any? = grouped(p1) { (block as Function2<Any?, Any?, Any?>).invoke(p1, p2) }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = grouped(p2) { (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3) }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        grouped(p3) { (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4) }
}

object b_2 {
    /** rememberComposableLambda: kept in a slot, its block updated on every composition. */
    @JvmStatic fun c(key: Int, block: Any?, composer: Composer): a_2 {
        composer.start(key, null)
        val slot = composer.rememberedValue()
        val lambda = if (slot === EmptySlot) a_2(key, block, true).also { composer.updateRememberedValue(it) } else (slot as a_2).also { it.block = block }
        composer.end()
        return lambda
    }
}
