// Stand-in for Jetpack Compose: the outline of Updater.set(compositeKeyHash, ...) and its equality check.
package helpers

import runtime.Composer

object KeyHashUpdater {
    @JvmStatic fun apply(hash: Int, composer: Composer, value: Int, setter: Any?) = runtime.applyCompoundHash(hash, composer, value, setter)
}

object Equality {
    @JvmStatic fun same(a: Any?, b: Any?): Boolean = a == b
}
