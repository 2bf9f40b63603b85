/*
 * Holds the state of a suspended setAthanSound call on SettingsStore: a second store reference,
 * the AthanSound in a field named language, the label and the resumed value.
 */
package app.data.repository;

import com.velleza.android.util.AthanSound;

public final class SettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SettingsStore repository;
    public SettingsStore store;
    public int label;
    public Object result;
    public AthanSound language;

    public SettingsContinuation(SettingsStore settingsStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters setAthanSound with null; the sound kept in language is the value held across
        // the suspension.
        return this.repository.setAthanSound(null, this);
    }
}
