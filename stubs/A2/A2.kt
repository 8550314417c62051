// Stand-in for Jetpack Compose: R8 put the Updater.set(compositeKeyHash, ...) outline into A2.i_2 (only `r` here).
package A2

import runtime.Composer

object i_2 {
    @JvmStatic fun r(hash: Int, composer: Composer, value: Int, setter: Any?) = runtime.applyCompoundHash(hash, composer, value, setter)
}
