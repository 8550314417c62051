package app.settings;

/**
 * The export was written to the picked file.
 */
public final class ExportSaved extends ExportStatus {
    public static final ExportSaved INSTANCE = new ExportSaved();
}
