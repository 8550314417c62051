// Stand-in for Jetpack Compose (ui.geometry) under an obfuscated name: Size accessors (b height, c minDimension, d width).
package Z

object f_2 {
    @JvmStatic fun b(size: Long): Float = java.lang.Float.intBitsToFloat(size.toInt())
    @JvmStatic fun c(size: Long): Float = minOf(b(size), d(size))
    @JvmStatic fun d(size: Long): Float = java.lang.Float.intBitsToFloat((size ushr 32).toInt())
}
