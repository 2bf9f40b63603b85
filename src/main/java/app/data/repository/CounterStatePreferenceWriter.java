package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.velleza.android.ui.adhkar.counter.CounterTemplate;

/**
 * Edit block that writes the counter template under SettingsStore.counterTemplateKey.
 */
public final class CounterStatePreferenceWriter extends X7.j_2 implements f8.p_2 {
    public final CounterTemplate $state;
    public Object L$0;

    public CounterStatePreferenceWriter(CounterTemplate counterTemplate, V7.e_2 continuation) {
        super(2, continuation);
        this.$state = counterTemplate;
    }

    @Override
    public final V7.e_2 create(Object obj, V7.e_2 continuation) {
        CounterStatePreferenceWriter counterStatePreferenceWriter = new CounterStatePreferenceWriter(this.$state, continuation);
        counterStatePreferenceWriter.L$0 = obj;
        return counterStatePreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If the first argument is not MutablePreferences, the cast throws ClassCastException
        // here.
        return ((CounterStatePreferenceWriter) create((MutablePreferences) obj, (V7.e_2) obj2)).invokeSuspend(Q7.E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key key = SettingsStore.languageKey;
        // Stores name(), so the stored text follows the constant's spelling. A null $state throws
        // NullPointerException here.
        mutablePreferences.set(SettingsStore.counterTemplateKey, this.$state.name());
        return Q7.E_2.a;
    }
}
