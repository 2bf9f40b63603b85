/*
 * Suspend lambda that writes the captured enabled flag under SettingsStore.twelveHourFormatKey in
 * the given MutablePreferences; create binds the preferences, and invoke runs the write
 * immediately and returns Unit.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetNotificationsPreferenceAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;
    public final boolean enabled;

    public SetNotificationsPreferenceAction(final boolean enabled, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        // Each copy keeps the same enabled value, so repeated edits write the same flag.
        final SetNotificationsPreferenceAction action = new SetNotificationsPreferenceAction(this.enabled, continuation);
        action.preferences = o;
        return action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The casts require MutablePreferences and a Continuation; any other type throws
        // ClassCastException before anything is written.
        final SetNotificationsPreferenceAction action = (SetNotificationsPreferenceAction) this.create((MutablePreferences) o, (kotlin.coroutines.Continuation) o2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown instead of writing.
        kotlin.ResultKt.throwOnFailure(o);
        final MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        final Preferences.Key languageKey = SettingsStore.languageKey;
        // The key written is twelveHourFormatKey; true or false replaces any earlier value.
        mutablePreferences.set(SettingsStore.twelveHourFormatKey, this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
