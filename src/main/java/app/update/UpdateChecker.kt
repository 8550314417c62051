package app.update

import android.content.Context
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Reads latest.json (version, notes, summary, apkUrl) from the update server and compares its
 * version with the installed one. The server's base URL is a setting: the system property
 * [BASE_URL_PROPERTY], or the public host when it is unset.
 */
class UpdateChecker(private val context: Context) {

    private val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    /** The installed version (PackageInfo.versionName). */
    fun installedVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "0"

    /** The announced update, or null when the installed version is the same or newer. */
    suspend fun check(): UpdateInfo? = withContext(Dispatchers.IO) {
        val base = URL(baseUrl)
        val json = JSONObject(fetchText(URL(base, "latest.json")))
        // apkUrl may be absolute or relative to the base URL.
        val info = UpdateInfo(
            json.getString("version"),
            json.optString("notes"),
            json.optString("summary"),
            URL(base, json.getString("apkUrl")).toString(),
        )
        if (compareVersions(info.version, installedVersion()) > 0) info else null
    }

    private fun fetchText(url: URL): String {
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP ${connection.responseCode}")
            }
            return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        const val BASE_URL_PROPERTY = "welbeno.update.baseUrl"
        const val DEFAULT_BASE_URL = "https://musterwerk.example/apps/steps/"
        private const val TIMEOUT_MS = 10_000

        /** Compares dotted versions part by part as numbers ("1.10" > "1.9"); missing parts are 0. */
        private fun compareVersions(a: String, b: String): Int {
            val x = a.split('.', '-').map { it.toIntOrNull() ?: 0 }
            val y = b.split('.', '-').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }
    }
}
