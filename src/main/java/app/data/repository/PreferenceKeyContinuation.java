/*
 * Holds a SettingsStore and a String across a suspended SettingsStore.setEmirateId call. On resume
 * it saves the value in result, sets label's sign bit and calls setEmirateId with null and this
 * object.
 */
package app.data.repository;

public final class PreferenceKeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SettingsStore request;
    public Object result;
    public final SettingsStore this$0;
    public int label;
    public String string;

    public PreferenceKeyContinuation(SettingsStore settingsStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setEmirateId(null, this);
    }
}
