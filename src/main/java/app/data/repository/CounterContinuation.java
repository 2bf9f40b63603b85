/*
 * Holds a SettingsStore and a CounterTemplate across a suspended SettingsStore.setCounterTemplate
 * call. On resume it saves the value in result, sets label's sign bit and calls setCounterTemplate
 * with null and this object.
 */
package app.data.repository;

import com.velleza.android.ui.adhkar.counter.CounterTemplate;

public final class CounterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SettingsStore counter;
    public CounterTemplate counterState;
    public Object result;
    public final SettingsStore this$0;
    public int label;

    public CounterContinuation(SettingsStore settingsStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setCounterTemplate(null, this);
    }
}
