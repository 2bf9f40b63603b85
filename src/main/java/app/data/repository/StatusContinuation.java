/*
 * Keeps a SettingsStore and a FontSize across a suspended SettingsStore.setFontSize call. On
 * resume it stores the value in result, sets label's sign bit and calls setFontSize with null and
 * this object.
 */
package app.data.repository;

import com.velleza.android.util.FontSize;

public final class StatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SettingsStore request;
    public Object result;
    public final SettingsStore this$0;
    public int label;
    public FontSize status;

    public StatusContinuation(SettingsStore settingsStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setFontSize(null, this);
    }
}
