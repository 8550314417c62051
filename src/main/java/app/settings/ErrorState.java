package app.settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outcome carrying a message. Equality and hashing depend only on that text.
 */
public final class ErrorState extends DailySteps {
    public final String message;

    /**
     * The message is not null-checked here, but hashCode dereferences it. Callers must therefore
     * pass a non-null value.
     */
    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ErrorState)) {
                return false;
            }
            ErrorState errorState = (ErrorState) other;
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
        return "Error(message=" + this.message + ")";
    }
}
