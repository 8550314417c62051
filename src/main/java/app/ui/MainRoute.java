/*
 * Singleton route whose two static fields name one object; equality goes by type, and the hash
 * never changes.
 */
package app.ui;

public final class MainRoute extends app.navigation.Route {
    public static final MainRoute INSTANCE = new MainRoute();
    public static final MainRoute instance = INSTANCE;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MainRoute;
    }

    @Override
    public final int hashCode() {
        return 1469054661;
    }

    @Override
    public final String toString() {
        return "Main";
    }
}
