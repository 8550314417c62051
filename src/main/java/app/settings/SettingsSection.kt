/*
 * Builds the settings dialog and the small composables its sections reuse. SettingsSection
 * remembers state that lives only while the dialog is open: slider values, export and update
 * statuses, pending export text and a download flag. It also remembers an exporter, an update
 * checker and two document-creation launchers, and hands all of it to SettingsScreen as the
 * dialog's text. An export job fills pendingExport and launches a picker, and the picker's result
 * goes to a UriPickHandler that shares the same pendingExport and exportStatus. The other
 * functions wrap a section heading, a spacer, a divider and a radio option row.
 */
@file:JvmName("SettingsSectionKt")

package app.settings

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import app.render2.StringIntCall
import app.result.CreateDocumentContract
import com.welbeno.steps.data.ThemeMode
import app.steps.daily.AltitudeCalculator
import app.steps.daily.StepExporter
import app.ui.ContentLambda
import app.update.UpdateChecker
import com.welbeno.steps.data.StepDatabase
import runtime.Composer

/**
 * The settings dialog: title "Einstellungen", the "Schließen" button (onDismiss), and SettingsScreen
 * as its body with the states it keeps while the dialog is open. onOpenLegal is the legal button.
 */
fun SettingsSection(
    dailyGoal: Int,
    onDailyGoalChange: (Int) -> Unit,
    strideLength: Float,
    onStrideLengthChange: (Float) -> Unit,
    themeMode: ThemeMode,
    onThemeModeChange: (ThemeMode) -> Unit,
    precisionTracking: Boolean,
    onPrecisionTrackingChange: (Boolean) -> Unit,
    onOpenLegal: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val c = composer as H.q_2
    c.U(-1573154290)
    val context = c.consume(LocalContext) as Context
    // Coroutines launched in this scope, such as the export and update jobs, are cancelled when
    // the dialog leaves composition.
    val scope = rememberCoroutineScope(c)
    val scroll = rememberScrollState(c)
    // The sliders move these; the stored values follow on release.
    val goal = remember(c) { mutableIntStateOf(dailyGoal) }
    // Both values are seeded only on the first composition. If dailyGoal or strideLength changes
    // while the dialog stays open, they are not reset.
    val stride = remember(c) { mutableFloatStateOf(strideLength) }
    // These states are kept without saving, so closing and reopening the dialog starts again with
    // idle statuses and no pending export text.
    val exportStatus = remember(c) { mutableStateOf<ExportStatus>(ExportIdle.INSTANCE) }
    val pendingExport = remember(c) { mutableStateOf<String?>(null) }
    val updateStatus = remember(c) { mutableStateOf<UpdateState>(UpdateIdle.INSTANCE) }
    val downloading = remember(c) { mutableStateOf(false) }
    // The exporter is built once per dialog from two repositories and the database's step and
    // pressure reading DAOs, so getDatabase runs only on the first composition.
    val exporter = remember(c) {
        val database = StepDatabase.Companion.getDatabase(context)
        StepExporter(
            AltitudeCalculator.INSTANCE_ALT.getStepRepository(context),
            AltitudeCalculator.INSTANCE_WITH_STEPS.getRepository(context),
            database.stepReadingDao(),
            database.pressureReadingDao(),
        )
    }
    val checker = remember(c) { UpdateChecker(context) }
    // The installed version is read once, so the version shown stays fixed while the dialog is
    // open.
    val appVersion = remember(c) { checker.installedVersion() }
    // Each launcher has its own MIME type and a UriPickHandler tagged 0 for CSV or 1 for JSON.
    // Both handlers share pendingExport and exportStatus, which matches the ExportAction guard
    // that lets only one export run at a time.
    val csvLauncher = rememberLauncherForActivityResult(c, CreateDocumentContract("text/csv"),
        UriPickHandler(context, pendingExport, exportStatus, 0))
    val jsonLauncher = rememberLauncherForActivityResult(c, CreateDocumentContract("application/json"),
        UriPickHandler(context, pendingExport, exportStatus, 1))
    // onDismiss serves both the dialog's dismiss request (an outside tap or back) and, through
    // ContentLambda tag 3, the confirm button.
    AlertDialog(
        c,
        onDismissRequest = onDismiss,
        confirmButton = { ContentLambda(3, onDismiss).invoke(c, 0) },
        title = { ComposableSingletons.settingsTitle.invoke(c, 0) },
        text = {
            SettingsScreen(scroll, onDailyGoalChange, onStrideLengthChange, context, onOpenLegal, goal, stride, themeMode,
                onThemeModeChange, precisionTracking, onPrecisionTrackingChange, scope, exporter, csvLauncher, jsonLauncher,
                exportStatus, pendingExport, appVersion, checker, updateStatus, downloading).invoke(c, 0)
        },
    )
    c.s()?.d = UpdateScreenContent(dailyGoal, onDailyGoalChange, strideLength, onStrideLengthChange, themeMode,
        onThemeModeChange, precisionTracking, onPrecisionTrackingChange, onOpenLegal, onDismiss, changed)
}

/** Writes the export text (UTF-8) to the picked document and reports ExportSaved or ExportFailed. */
fun writeToUri(context: Context, uri: Uri, text: String, onResult: (ExportStatus) -> Unit) {
    // onResult is called exactly once, on the calling thread, with the outcome the try expression
    // yields.
    onResult(
        try {
            // Mode "wt" truncates the file, so an existing file picked here is replaced rather
            // than left with old bytes past the new end. A null stream becomes an IOException, so
            // it ends as ExportFailed like any other error.
            val out = context.contentResolver.openOutputStream(uri, "wt")
                ?: throw java.io.IOException("Datei lässt sich nicht öffnen")
            // use closes the stream after the write and also when the write throws.
            out.use { it.write(text.toByteArray(Charsets.UTF_8)) }
            ExportSaved.INSTANCE
        } catch (e: Exception) {
            // The fallback to toString gives ExportFailed a non-null message even when the
            // exception has none, which its hashCode needs.
            ExportFailed(e.message ?: e.toString())
        },
    )
}

/** Heading of a settings section; SettingsHeader.show is its body. */
fun sectionTitle(text: String, composer: runtime.UiComposer) = SettingsHeader.show(text, composer, 0)

/**
 * sectionTitle always calls show with changed 0.
 */
object SettingsHeader {
    @JvmStatic
    fun show(text: String, composer: Composer, changed: Int) {
        val c = composer as H.q_2
        c.U(1106355307)
        Text(c, text, color = MaterialTheme.colorScheme(c).primary, fontWeight = FontWeight(700),
            style = MaterialTheme.typography(c).titleMedium)
        c.s()?.d = StringIntCall(text, changed, 1)
    }
}

/** foundation's Spacer under the names the settings screen and the cards call it by. */
fun SectionSpacer(composer: Composer, modifier: Modifier?) = androidx.compose.foundation.layout.Spacer(composer, modifier)

fun spacer(composer: runtime.UiComposer, modifier: Modifier?) = SectionSpacer(composer, modifier)

/** The line between two settings sections, with room above and below. */
fun divider(changed: Int, composer: runtime.UiComposer) = SettingsDivider(changed, composer)

/**
 * The room above and below comes from 16 dp of vertical padding on the HorizontalDivider itself.
 * divider passes changed through unchanged.
 */
fun SettingsDivider(changed: Int, composer: Composer) {
    val c = composer as H.q_2
    c.U(-2139826424)
    HorizontalDivider(c, Modifier.padding(vertical = 16f))
    c.s()?.d = ComposableRecomposer(changed)
}

/** One choice of a settings option: a radio button and its label; the whole row selects it. */
fun optionRow(label: String, selected: Boolean, onClick: () -> Unit, composer: runtime.UiComposer, changed: Int) =
    SettingsItem(label, selected, onClick, composer, changed)

fun SettingsItem(label: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val c = composer as H.q_2
    c.U(1493251170)
    // The same onClick goes to the row's clickable and to the RadioButton, so a tap on either the
    // label or the button selects the option. fillMaxWidth makes the whole line the touch target.
    Row(c, Modifier.fillMaxWidth().clickable(onClick), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(c, selected, onClick)
        Text(c, label, style = MaterialTheme.typography(c).bodyLarge)
    }
    c.s()?.d = DialogTextContent(label, selected, onClick, changed)
}
