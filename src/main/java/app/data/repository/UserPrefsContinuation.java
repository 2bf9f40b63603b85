/*
 * Holds the state of a suspended getSettings call on SettingsStore: a second store reference, the
 * label and the resumed value.
 */
package app.data.repository;

public final class UserPrefsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SettingsStore preferences;
    public Object result;
    public int label;
    public SettingsStore store;

    public UserPrefsContinuation(SettingsStore settingsStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.preferences = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // preferences is the SettingsStore passed to the constructor, so each resume calls
        // getSettings on that same store.
        return this.preferences.getSettings(this);
    }
}
