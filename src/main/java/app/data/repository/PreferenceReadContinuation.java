/*
 * Holds the state of a suspended setPrayerNotification call on SettingsStore: a second store
 * reference, a preference key and boolean, the label and the resumed value.
 */
package app.data.repository;

import androidx.datastore.preferences.core.Preferences;

public final class PreferenceReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SettingsStore repository;
    public SettingsStore store;
    public int label;
    public Object result;
    public Preferences.Key key;
    public boolean enabled;

    public PreferenceReadContinuation(SettingsStore settingsStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null and false; the key and boolean kept in key and enabled are the
        // values still held.
        return this.repository.setPrayerNotification(null, false, this);
    }
}
