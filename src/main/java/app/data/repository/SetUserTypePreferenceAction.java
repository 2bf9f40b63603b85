package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.velleza.android.util.AppColor;

public final class SetUserTypePreferenceAction extends X7.j_2 implements f8.p_2 {
    public Object preferences;
    public final AppColor userType;

    public SetUserTypePreferenceAction(final AppColor userType, final V7.e_2 continuation) {
        this.userType = userType;
        super(2, continuation);
    }

    @Override
    public final V7.e_2 create(final Object o, final V7.e_2 continuation) {
        final SetUserTypePreferenceAction action = new SetUserTypePreferenceAction(this.userType, continuation);
        action.preferences = o;
        return action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call builds a fresh action bound to the given preferences and runs it at once. The
        // body never suspends, so the result is always unit.
        final SetUserTypePreferenceAction action = (SetUserTypePreferenceAction) this.create((MutablePreferences) o, (V7.e_2) o2);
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
        // The enum constant's name is stored under themeKey, so renaming a constant leaves earlier
        // saved values unmatched.
        mutablePreferences.set(SettingsStore.themeKey, this.userType.name());
        return Q7.E_2.a;
    }
}
