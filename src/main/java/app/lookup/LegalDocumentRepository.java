package app.lookup;

import app.legal.LegalDocument;

/**
 * LegalDocument's companion (LegalDocument.FACTORY): finds a document by its enum name, the value
 * DocumentSelectedHandler stores for the detail route.
 */
public final class LegalDocumentRepository {
    /**
     * Null for an unknown or null name.
     */
    public static LegalDocument findByName(String name) {
        for (LegalDocument document : LegalDocument.values()) {
            if (document.name().equals(name)) {
                return document;
            }
        }
        return null;
    }
}
