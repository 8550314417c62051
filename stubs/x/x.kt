// Stand-in for Jetpack Compose (foundation.shape) under an obfuscated name: RoundedCornerShape(dp).
package x

object e_2 {
    @JvmStatic fun a(radius: Float): Any = "rounded($radius)"
}
