package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetLocationEnabledAction extends X7.j_2 implements f8.p_2 {
    public Object preferences;
    public final boolean enabled;

    public SetLocationEnabledAction(final boolean enabled, final V7.e_2 continuation) {
        this.enabled = enabled;
        super(2, continuation);
    }

    @Override
    public final V7.e_2 create(final Object o, final V7.e_2 continuation) {
        final SetLocationEnabledAction action = new SetLocationEnabledAction(this.enabled, continuation);
        action.preferences = o;
        return action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds a fresh action bound to the given preferences and runs it at once. Nothing
        // suspends, so the result is always unit.
        final SetLocationEnabledAction action = (SetLocationEnabledAction) this.create((MutablePreferences) o, (V7.e_2) o2);
        final Q7.E_2 unit = Q7.E_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final W7.a_2 coroutineSuspended = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(o);
        final MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        final Preferences.Key defaultKey = PreferenceKeys2.defaultKey;
        // Writes the flag captured at construction. Every run of this instance stores the same
        // value.
        mutablePreferences.set(PreferenceKeys2.locationEnabledKey, this.enabled);
        return Q7.E_2.a;
    }
}
