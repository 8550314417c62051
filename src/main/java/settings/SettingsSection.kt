@file:JvmName("SettingsSectionKt")

package settings

import androidx.compose.ui.Modifier
import com.welbeno.steps.data.ThemeMode
import runtime.Composer

/** The settings dialog under the name MainScreenContent calls; app.settings.SettingsSection is the body. */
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
) = app.settings.SettingsSection(dailyGoal, onDailyGoalChange, strideLength, onStrideLengthChange, themeMode, onThemeModeChange,
    precisionTracking, onPrecisionTrackingChange, onOpenLegal, onDismiss, composer, changed)

/** foundation's Spacer (app.settings.SectionSpacer is the body). */
fun Spacer(composer: Composer, modifier: Modifier?) = app.settings.SectionSpacer(composer, modifier)
