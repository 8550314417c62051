// Stand-in for Jetpack Compose (ui.text.font): FontWeight under an invented name (base of the other weight names).
package font

open class FontWeight(weight: Int) : D0.l_2(weight) {
    companion object {
        @JvmField val Normal = FontWeight(400)
        @JvmField val Medium = FontWeight(500)
        @JvmField val SemiBold = FontWeight(600)
        @JvmField val Bold = FontWeight(700)
    }
}
