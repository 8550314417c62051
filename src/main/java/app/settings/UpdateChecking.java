package app.settings;

/**
 * A check is running ("Prüfe…").
 */
public final class UpdateChecking extends UpdateState {
    public static final UpdateChecking INSTANCE = new UpdateChecking();
}
