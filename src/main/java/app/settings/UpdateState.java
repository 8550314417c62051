package app.settings;

/**
 * Status of the update check: UpdateIdle, StartingState (checking), UpToDate, AvailableState, or
 * ErrorMessageState.
 */
public abstract class UpdateState {
}
