package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetNotificationsPreferenceAction extends X7.j_2 implements f8.p_2 {
    public Object preferences;
    public final boolean enabled;

    public SetNotificationsPreferenceAction(final boolean enabled, final V7.e_2 continuation) {
        this.enabled = enabled;
        super(2, continuation);
    }

    @Override
    public final V7.e_2 create(final Object o, final V7.e_2 continuation) {
        // The captured flag is copied into the new action, so every run writes the value given at
        // construction.
        final SetNotificationsPreferenceAction action = new SetNotificationsPreferenceAction(this.enabled, continuation);
        action.preferences = o;
        return action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call creates a fresh action bound to the given preferences and runs it immediately.
        // The body never suspends.
        final SetNotificationsPreferenceAction action = (SetNotificationsPreferenceAction) this.create((MutablePreferences) o, (V7.e_2) o2);
        final Q7.E_2 unit = Q7.E_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final W7.a_2 coroutineSuspended = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(o);
        final MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        final Preferences.Key languageKey = SettingsStore.languageKey;
        // The flag is stored under twelveHourFormatKey and replaces any earlier value.
        mutablePreferences.set(SettingsStore.twelveHourFormatKey, this.enabled);
        return Q7.E_2.a;
    }
}
