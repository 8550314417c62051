package app.settings;

/**
 * The installed version is the announced one or newer ("App ist aktuell").
 */
public final class UpToDate extends UpdateState {
    public static final UpToDate INSTANCE = new UpToDate();
}
