// Stand-in for Jetpack Compose: the R8 outline of Updater.set(compositeKeyHash, SetCompositeKeyHash) under an invented name.
package helpers

import runtime.Composer

object KeyHashUpdater {
    @JvmStatic fun apply(hash: Int, composer: Composer, value: Int, setter: Any?) = runtime.applyCompoundHash(hash, composer, value, setter)
}
