package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFailed extends UpdateState {
    public final String message;

    public UpdateFailed(String message) {
        // Null is rejected up front, so hashCode and equals can rely on a non-null message.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UpdateFailed)) {
                return false;
            }
            UpdateFailed errorMessageState = (UpdateFailed) other;
            if (!Intrinsics.areEqual(this.message, errorMessageState.message)) {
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
        // The prefix is the same as ExportFailed's toString. The text alone cannot tell the two
        // apart, but equals does, because it checks the class.
        return "Error(message=" + this.message + ")";
    }
}
