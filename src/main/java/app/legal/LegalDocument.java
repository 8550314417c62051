/*
 * Lists the four legal texts of the app as enum constants, each pairing a markdown file name with
 * a German title and a short German description.
 */
package app.legal;

import app.lookup.LegalDocumentRepository;

public enum LegalDocument {
    Datenschutz("datenschutz.md", "Datenschutz", "Welche Daten die App verarbeitet (alles lokal)"),
    Nutzung("nutzungsbedingungen.md", "Nutzungsbedingungen", "Lizenz, Haftung, Gerichtsstand"),
    Impressum("impressum.md", "Impressum", "Anbieter, Register, Kontakt"),
    OssLizenzen("oss-lizenzen.md", "Open-Source-Lizenzen", "Compose, Room, Glance & weitere (Apache 2.0)");

    /**
     * Created once when the enum class initialises and shared by all constants.
     */
    public static final LegalDocumentRepository FACTORY = new LegalDocumentRepository();
    public final String fileName;
    public final String title;
    public final String description;

    LegalDocument(String fileName, String title, String description) {
        this.fileName = fileName;
        this.title = title;
        this.description = description;
    }
}
