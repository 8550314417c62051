// Stand-in for Jetpack Compose (ui.text.font): FontWeight under its obfuscated name (i Medium, j Bold, k SemiBold... as used).
package D0

open class l_2(weight: Int) : androidx.compose.ui.text.font.FontWeight(weight) {
    companion object {
        @JvmField val i = l_2(500)
        @JvmField val j = l_2(700)
        @JvmField val k = l_2(800)
    }
}
