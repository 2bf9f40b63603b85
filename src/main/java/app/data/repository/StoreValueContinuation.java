/*
 * Keeps the state of a suspended SettingsStore.setNotificationTime call, with slots for the store
 * and PrayerNotificationTime, and resumes it by calling that method again with this object.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.velleza.android.util.PrayerNotificationTime;

/**
 * Continuation for {@link SettingsStore#setNotificationTime}
 * — holds the store instance and the notification time value to persist.
 */
public final class StoreValueContinuation extends ContinuationImpl {
    public SettingsStore store;
    public Object result;
    public final SettingsStore owner;
    public int label;
    /**
     * Slot for the notification time argument. The resume call below passes null in its place.
     */
    public PrayerNotificationTime value;

    public StoreValueContinuation(SettingsStore settingsStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 and keeps the rest, so label 0 becomes Integer.MIN_VALUE before
        // setNotificationTime runs again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setNotificationTime(null, this);
    }
}
