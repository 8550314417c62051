// Stand-in for Jetpack Compose (ui.text) under invented names: the text style every typography slot holds, a weight.
package text

class TextStyleHolder(role: String, fontSize: Float, fontWeight: androidx.compose.ui.text.font.FontWeight?) : z0.D_2(role, fontSize, fontWeight)

class FontWeights private constructor(weight: Int) : font.FontWeight(weight) {
    companion object { @JvmField val titleWeight = FontWeights(600) }
}
