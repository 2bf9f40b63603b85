/*
 * Keeps the state of a suspended SettingsStore.setPrayerTimeNotifications call and resumes it by
 * calling that method again with this object.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link SettingsStore#setPrayerTimeNotifications}
 * — holds the store instance and the enabled value.
 */
public final class EnabledStoreContinuation extends ContinuationImpl {
    /**
     * Slot for the enabled argument while the call is suspended. The resume call below passes a
     * literal false in its place.
     */
    public boolean enabled;
    public Object result;
    public final SettingsStore owner;
    public int label;
    public SettingsStore store;

    public EnabledStoreContinuation(SettingsStore settingsStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 and keeps the step bits, e.g. label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setPrayerTimeNotifications(false, this);
    }
}
