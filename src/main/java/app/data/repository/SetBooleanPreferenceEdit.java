package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Writes one boolean under the given key into a MutablePreferences.
 */
public final class SetBooleanPreferenceEdit extends X7.j_2 implements f8.p_2 {

    public final Preferences.Key key;
    public Object preferences;
    public final boolean value;

    public SetBooleanPreferenceEdit(Preferences.Key key, boolean z, V7.e_2 continuation) {
        super(2, continuation);
        this.key = key;
        this.value = z;
    }

    @Override
    public final V7.e_2 create(Object obj, V7.e_2 continuation) {
        // A fresh instance per call binds the preferences object without touching this one's
        // state.
        SetBooleanPreferenceEdit setBooleanPreferenceEdit = new SetBooleanPreferenceEdit(this.key, this.value, continuation);
        setBooleanPreferenceEdit.preferences = obj;
        return setBooleanPreferenceEdit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a MutablePreferences; anything else throws ClassCastException.
        SetBooleanPreferenceEdit setBooleanPreferenceEdit = (SetBooleanPreferenceEdit) create((MutablePreferences) obj, (V7.e_2) obj2);
        Q7.E_2 unit = Q7.E_2.a;
        setBooleanPreferenceEdit.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Boolean boolValueOf = Boolean.valueOf(this.value);
        // Overwrites any value already stored under this key.
        mutablePreferences.set(this.key, boolValueOf);
        return Q7.E_2.a;
    }
}
