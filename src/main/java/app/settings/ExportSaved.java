package app.settings;

/**
 * The export was written to the picked file.
 */
public final class ExportSaved extends DailySteps {
    public static final ExportSaved INSTANCE = new ExportSaved();
}
