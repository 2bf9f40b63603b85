/*
 * Keeps the state of a suspended SettingsStore.setLanguage call, with slots for the store and
 * language, and resumes it by re-entering that method with itself.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.velleza.android.util.Language;

/**
 * Continuation for {@link SettingsStore#setLanguage} —
 * holds the store instance and the language value to persist.
 */
public final class StorePreferenceContinuation extends ContinuationImpl {
    public SettingsStore store;
    public Object result;
    public int label;
    public final SettingsStore owner;
    /**
     * Slot for the language argument. The resume call passes null in its place.
     */
    public Language value;

    public StorePreferenceContinuation(SettingsStore settingsStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the step bits, e.g. label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setLanguage(null, this);
    }
}
