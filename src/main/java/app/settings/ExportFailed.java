/*
 * An export status value carrying a failure message. Two instances are equal exactly when their
 * messages are equal, compared null-safely by Intrinsics.areEqual.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class ExportFailed extends ExportStatus {
    public final String message;

    public ExportFailed(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ExportFailed)) {
                return false;
            }
            ExportFailed errorState = (ExportFailed) other;
            if (!Intrinsics.areEqual(this.message, errorState.message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with Error, as UpdateFailed's does, so log output alone does not show
        // which of the two it came from.
        return "Error(message=" + this.message + ")";
    }
}
