package app.measurement;

/**
 * The measurement core: its local store, consent and app records.
 */
public abstract class MeasurementCore {
    public LocalStore store;

    /** Throws when a component the core needs has not been created. */
    public static void checkStore(LocalStore store) {
        if (store == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public abstract void verifyInitialized();

    /** The data kept for the app with the given id. */
    public abstract Object loadForApp(String appId);

    /** The stored consent for the app with the given id. */
    public abstract ConsentState getConsent(String appId);

    public abstract AppRecord loadAppRecord(AppInfo appInfo);

    public abstract MeasurementLog logger();

    /** The stored record of one app. */
    public interface AppRecord {
        String getAppInstanceId();
    }

    /** Log channels of the core; debug takes messages at debug level. */
    public abstract static class MeasurementLog {
        public LogChannel debug;
    }

    public interface LogChannel {
        void log(String message);
    }
}
