package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.velleza.android.util.AthanSound;

/**
 * Stores an AthanSound by its name() string in a MutablePreferences.
 */
public final class SetLanguagePreferenceEdit extends X7.j_2 implements f8.p_2 {

    public final AthanSound language;
    public Object preferences;

    public SetLanguagePreferenceEdit(AthanSound athanSound, V7.e_2 continuation) {
        super(2, continuation);
        this.language = athanSound;
    }

    @Override
    public final V7.e_2 create(Object obj, V7.e_2 continuation) {
        // Each call gets its own instance bound to the preferences passed in.
        SetLanguagePreferenceEdit setLanguagePreferenceEdit = new SetLanguagePreferenceEdit(this.language, continuation);
        setLanguagePreferenceEdit.preferences = obj;
        return setLanguagePreferenceEdit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body right away; because it never suspends, unit is returned directly.
        SetLanguagePreferenceEdit setLanguagePreferenceEdit = (SetLanguagePreferenceEdit) create((MutablePreferences) obj, (V7.e_2) obj2);
        Q7.E_2 unit = Q7.E_2.a;
        setLanguagePreferenceEdit.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key languageKey = SettingsStore.languageKey;
        // The stored text is the enum constant's name, so renaming a constant changes what gets
        // written.
        mutablePreferences.set(SettingsStore.athanSoundKey, language.name());
        return Q7.E_2.a;
    }
}
