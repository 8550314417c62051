package app.settings;

/**
 * Status of the settings export (SettingsScreen reads it as the export status): ExportIdle
 * (idle), ExportInProgress, ExportSaved, or ExportFailed.
 */
public abstract class ExportStatus {
}
