package app.update;

/**
 * What latest.json announces: the version, its release notes and summary, and where the APK is.
 */
public final class UpdateInfo {
    public final String version;
    public final String notes;
    public final String summary;
    public final String apkUrl;

    public UpdateInfo(String version, String notes, String summary, String apkUrl) {
        this.version = version;
        this.notes = notes;
        this.summary = summary;
        this.apkUrl = apkUrl;
    }
}
