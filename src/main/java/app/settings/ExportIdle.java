package app.settings;

/**
 * Idle export status: nothing to show. It is the initial status and the one a cancelled picker
 * resets to.
 */
public final class ExportIdle extends ExportStatus {
    public static final ExportIdle INSTANCE = new ExportIdle();
}
