package app.settings;

/**
 * The export text is being built or waits for the picked file ("Bereite Daten vor…").
 */
public final class ExportInProgress extends ExportStatus {
    public static final ExportInProgress INSTANCE = new ExportInProgress();
}
