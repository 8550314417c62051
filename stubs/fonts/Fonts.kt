// Stand-in for Jetpack Compose (ui.text.font): FontWeight under an invented name.
package fonts

class TextWeight private constructor(weight: Int) : font.FontWeight(weight) {
    companion object { @JvmField val strong = TextWeight(700) }
}
