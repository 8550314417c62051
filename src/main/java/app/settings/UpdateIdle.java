package app.settings;

/**
 * No check has run yet.
 */
public final class UpdateIdle extends UpdateState {
    public static final UpdateIdle INSTANCE = new UpdateIdle();
}
