// Stand-in for Jetpack Compose (ui.platform): LocalContext, provided by the host with its activity.
package androidx.compose.ui.platform

import android.content.Context

@JvmField val LocalContext: H.a1_2<Context> = H.a1_2 { throw IllegalStateException("LocalContext not provided") }
