package app.settings;

/**
 * Status of the settings export (SettingsScreen reads it as the export status): PickCancelled
 * (idle), ExportInProgress, ExportSaved, or ErrorState.
 */
public abstract class DailySteps {
}
