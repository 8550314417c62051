// Stand-in for Jetpack Compose (material3 tokens): colour roles read by the top bar defaults.
package tokens

object ColorRoles {
    const val surfaceRole = 35
    const val containerRole = 36
    const val onSurfaceRole = 18
    const val contentRole = 19
}
