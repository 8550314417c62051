/*
 * An update state carrying the UpdateInfo found by a check. Equality and hashCode delegate to that
 * info, so two instances with equal info compare equal.
 */
package app.settings;

import app.update.UpdateInfo;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateAvailable extends UpdateState {
    public final UpdateInfo info;

    /**
     * The info is stored as given, without a null check.
     */
    public UpdateAvailable(UpdateInfo updateInfo) {
        this.info = updateInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UpdateAvailable)) {
                return false;
            }
            UpdateAvailable availableState = (UpdateAvailable) other;
            if (!Intrinsics.areEqual(this.info, availableState.info)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        // The text depends on UpdateInfo's own toString.
        return "Available(info=" + this.info + ")";
    }
}
