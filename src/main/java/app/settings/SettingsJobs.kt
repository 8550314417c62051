package app.settings

import H.c0_2
import androidx.activity.result.ActivityResultLauncher
import app.steps.daily.StepExporter
import app.update.UpdateChecker
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Days of data in an export (the app keeps 45 days, see the export note in SettingsScreen). */
private const val EXPORT_DAYS = 45

/** CSV export (ExportAction index 0): builds the daily CSV, keeps it pending, opens the picker. */
class CsvExportJob(
    private val exporter: StepExporter,
    private val launcher: ActivityResultLauncher<String>,
    private val pending: c0_2,
    private val status: c0_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        prepareExport(launcher, pending, status, "csv") { exporter.dailyCsv(EXPORT_DAYS, it) }
}

/** JSON export (ExportAction index 1): the same with the JSON document. */
class JsonExportJob(
    private val exporter: StepExporter,
    private val launcher: ActivityResultLauncher<String>,
    private val pending: c0_2,
    private val status: c0_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        prepareExport(launcher, pending, status, "json") { exporter.exportJson(EXPORT_DAYS, it) }
}

/**
 * The text waits in pending until UriPickHandler gets the picked file; the status stays
 * ExportInProgress until then. A failure while building it is shown as ExportFailed.
 */
private suspend fun prepareExport(
    launcher: ActivityResultLauncher<String>,
    pending: c0_2,
    status: c0_2,
    extension: String,
    build: suspend (LocalDate) -> String,
) {
    val today = LocalDate.now()
    try {
        pending.setValue(build(today))
        launcher.launch("steps-$today.$extension")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        pending.setValue(null)
        status.setValue(ExportFailed(e.message ?: e.toString()))
    }
}

/**
 * Update check (StartUpdateAction): up to date, available, or the error's message; then scrolls
 * the settings to the end, where the result shows.
 */
class StartUpdateRunner(
    private val checker: UpdateChecker,
    private val scroll: o.s0_2,
    private val status: c0_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        status.setValue(
            try {
                checker.check()?.let { UpdateAvailable(it) } ?: UpToDate.INSTANCE
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                UpdateFailed(e.message ?: e.toString())
            },
        )
        scroll.animateScrollTo(scroll.maxValue)
    }
}
