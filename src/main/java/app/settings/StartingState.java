package app.settings;

/**
 * A check is running ("Prüfe…").
 */
public final class StartingState extends UpdateState {
    public static final StartingState INSTANCE = new StartingState();
}
