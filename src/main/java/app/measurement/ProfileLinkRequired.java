/*
 * Records an incoming link as a referrer and answers questions about it later. logEvent turns a
 * name and bundle into a URI string and stores it in the stats collector with the current time.
 * hasPendingReferrer and isReferrerExpired then read that stored time back and compare its age
 * against a configured timeout.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public class ProfileLinkRequired {
    public AppComponents appMeasurement;

    public ProfileLinkRequired(AppComponents appComponents) {
        this.appMeasurement = appComponents;
    }

    public void logEvent(String string, Bundle bundle) {
        AppComponents appMeasurement = this.appMeasurement;
        Dispatcher dispatcher = appMeasurement.dispatcher;
        AppComponents.requireActive(dispatcher);
        dispatcher.verifyThread();
        // Nothing is stored while measurement is disabled.
        if (!appMeasurement.isDisabled()) {
            String string2;
            if (bundle.isEmpty()) {
                string2 = null;
            } else {
                // An empty name falls back to the path "auto"; for example, name "" with bundle
                // {src=mail} yields "auto?src=mail".
                String string3 = string.isEmpty() ? "auto" : string;
                Uri.Builder builder = new Uri.Builder();
                builder.path(string3);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                string2 = builder.build().toString();
            }
            // An empty bundle leaves string2 null, so neither a referrer nor a timestamp is
            // written.
            if (!TextUtils.isEmpty(string2)) {
                StatsCollector statsCollector = appMeasurement.stats;
                AppComponents.requireInitialized(statsCollector);
                // The referrer and its time are written together, so the stored time marks when
                // this referrer arrived.
                statsCollector.referrer.set(string2);
                AppComponents.requireInitialized(statsCollector);
                long l = appMeasurement.clock.currentTimeMillis();
                statsCollector.referrerTime.set(l);
            }
        }
    }

    public boolean isAnalyticsDisabled() {
        AppComponents appMeasurement = this.appMeasurement;
        // Returns true only when no custom id is set and the logger accepts level 3 messages;
        // otherwise false.
        if (TextUtils.isEmpty(appMeasurement.customId)) {
            Logger logger = appMeasurement.logger;
            AppComponents.requireActive(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasPendingReferrer() {
        StatsCollector statsCollector = this.appMeasurement.stats;
        AppComponents.requireInitialized(statsCollector);
        // A stored time of 0 or less is treated as no pending referrer.
        return statsCollector.referrerTime.get() > 0L;
    }

    public boolean isReferrerExpired() {
        if (!this.hasPendingReferrer()) {
            return false;
        }
        AppComponents appMeasurement = this.appMeasurement;
        long l = appMeasurement.clock.currentTimeMillis();
        StatsCollector statsCollector = appMeasurement.stats;
        AppComponents.requireInitialized(statsCollector);
        // Expired means strictly older than the timeout. A referrer stored at 1000 ms, checked at
        // 5000 ms with a 3000 ms timeout, gives 4000 > 3000, so true; an age equal to the timeout
        // is not expired.
        return l - statsCollector.referrerTime.get() > appMeasurement.config.getLong(null, FeatureFlags.REFERRER_TIMEOUT);
    }

    public ProfileLinkRequired() {}
}
