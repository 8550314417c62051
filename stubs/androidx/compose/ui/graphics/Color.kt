// Stand-in for Jetpack Compose (ui.graphics): colours are longs in Compose packing (ARGB in the high 32 bits).
package androidx.compose.ui.graphics

/** Colour from 0xAARRGGBB. */
fun Color(argb: Long): Long = (argb and 0xffffffffL) shl 32
