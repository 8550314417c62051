// Stand-in for Jetpack Compose: the R8 outline of Updater.set(compositeKeyHash, SetCompositeKeyHash).
package outline

import runtime.Composer

object ComposeOutlines {
    @JvmStatic fun applyCompoundHash(hash: Int, composer: Composer, value: Int, setter: Any?) = runtime.applyCompoundHash(hash, composer, value, setter)
}
