package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Edit block that writes $value under SettingsStore.emirateIdKey.
 */
public final class StringPreferenceWriterTwo extends X7.j_2 implements f8.p_2 {
    public final String $value;
    public Object L$0;

    public StringPreferenceWriterTwo(String str, V7.e_2 continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final V7.e_2 create(Object obj, V7.e_2 continuation) {
        // Each create makes a fresh instance with the same $value and keeps the preferences object
        // in L$0.
        StringPreferenceWriterTwo stringPreferenceWriterTwo = new StringPreferenceWriterTwo(this.$value, continuation);
        stringPreferenceWriterTwo.L$0 = obj;
        return stringPreferenceWriterTwo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If the first argument is not MutablePreferences, the cast throws ClassCastException
        // here.
        return ((StringPreferenceWriterTwo) create((MutablePreferences) obj, (V7.e_2) obj2)).invokeSuspend(Q7.E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key key = SettingsStore.languageKey;
        mutablePreferences.set(SettingsStore.emirateIdKey, this.$value);
        return Q7.E_2.a;
    }
}
