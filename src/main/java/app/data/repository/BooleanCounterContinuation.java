/*
 * Keeps a SettingsStore and a boolean across a suspended SettingsStore.setHijriEnabled call. On
 * resume it stores the value in result, sets label's sign bit and calls setHijriEnabled again with
 * false and this object.
 */
package app.data.repository;

public final class BooleanCounterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SettingsStore counter;
    public boolean enabled;
    public Object result;
    public final SettingsStore this$0;
    public int label;

    public BooleanCounterContinuation(SettingsStore settingsStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setHijriEnabled(false, this);
    }
}
