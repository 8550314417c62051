package app.settings;

/**
 * Status of the update check: UpdateIdle, UpdateChecking (checking), UpToDate, UpdateAvailable, or
 * UpdateFailed.
 */
public abstract class UpdateState {
}
