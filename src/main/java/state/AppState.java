package state;

/**
 * The screen state the main content is built for: the current route (app.navigation.Route).
 */
public abstract class AppState {
}
