/*
 * Singleton route: INSTANCE and instance name one object, any LegalOverviewRoute counts as equal,
 * and the hash is a fixed constant.
 */
package app.ui;

public final class LegalOverviewRoute extends app.navigation.Route {
    public static final LegalOverviewRoute INSTANCE = new LegalOverviewRoute();
    public static final LegalOverviewRoute instance = INSTANCE;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LegalOverviewRoute;
    }

    @Override
    public final int hashCode() {
        return -484220986;
    }

    @Override
    public final String toString() {
        return "LegalOverview";
    }
}
