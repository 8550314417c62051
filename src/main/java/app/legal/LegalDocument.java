package app.legal;

import B1.f_2;

/**
 * values() follows declaration order. title and description are shown by LegalDocumentContent, and
 * fileName names the Markdown text.
 */
public enum LegalDocument {
    Datenschutz("datenschutz.md", "Datenschutz", "Welche Daten die App verarbeitet (alles lokal)"),
    Nutzung("nutzungsbedingungen.md", "Nutzungsbedingungen", "Lizenz, Haftung, Gerichtsstand"),
    Impressum("impressum.md", "Impressum", "Anbieter, Register, Kontakt"),
    OssLizenzen("oss-lizenzen.md", "Open-Source-Lizenzen", "Compose, Room, Glance & weitere (Apache 2.0)");

    public static final f_2 FACTORY = new f_2(27);
    public final String fileName;
    public final String title;
    public final String description;

    LegalDocument(String fileName, String title, String description) {
        this.fileName = fileName;
        this.title = title;
        this.description = description;
    }
}
