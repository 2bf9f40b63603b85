/*
 * Holds the state of a suspended disableAutoChangeTheme call on SettingsStore: a second store
 * reference, the label and the value the call resumed with.
 */
package app.data.repository;

public final class LogoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SettingsStore repository;
    public SettingsStore store;
    public Object result;
    public int label;

    public LogoutContinuation(SettingsStore settingsStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters disableAutoChangeTheme with this object as its only argument.
        return this.repository.disableAutoChangeTheme(this);
    }
}
