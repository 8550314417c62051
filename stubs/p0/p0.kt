// Stand-in for Jetpack Compose (foundation.layout): the box measure policy type under its obfuscated name.
package p0

interface E_2
