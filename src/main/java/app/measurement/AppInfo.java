package app.measurement;

/**
 * The app a measurement request is for: its id and the consent flags it sent.
 */
public final class AppInfo {
    public final String appId;
    public final String consentFlags;

    public AppInfo(String appId, String consentFlags) {
        this.appId = appId;
        this.consentFlags = consentFlags;
    }
}
