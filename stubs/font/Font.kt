// Stand-in for Jetpack Compose (ui.text.font): FontWeight under an invented name (base of the other weight names).
package font

open class FontWeight(weight: Int) : D0.l_2(weight) {
    companion object { @JvmField val Bold = FontWeight(700) }
}
