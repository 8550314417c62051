/*
 * Route value that carries a document name. Two instances are equal exactly when their docName
 * strings are equal, and the hash follows docName.
 */
package app.ui;

public final class LegalDetailRoute extends app.navigation.Route {
    public final String docName;

    public LegalDetailRoute(String str) {
        this.docName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalDetailRoute)) {
            return false;
        }
        LegalDetailRoute legalDetailRoute = (LegalDetailRoute) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.docName, legalDetailRoute.docName);
    }

    @Override
    public final int hashCode() {
        return this.docName.hashCode();
    }

    @Override
    public final String toString() {
        // Example: docName "terms" prints as LegalDetail(docName=terms).
        return "LegalDetail(docName=" + this.docName + ")";
    }
}
