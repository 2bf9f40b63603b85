package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.velleza.android.util.FontSize;

/**
 * Edit block that writes the FontSize under SettingsStore.fontSizeKey.
 */
public final class EnumPreferenceWriter extends X7.j_2 implements f8.p_2 {
    public final FontSize $status;
    public Object L$0;

    public EnumPreferenceWriter(FontSize fontSize, V7.e_2 continuation) {
        super(2, continuation);
        this.$status = fontSize;
    }

    @Override
    public final V7.e_2 create(Object obj, V7.e_2 continuation) {
        EnumPreferenceWriter enumPreferenceWriter = new EnumPreferenceWriter(this.$status, continuation);
        enumPreferenceWriter.L$0 = obj;
        return enumPreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If the first argument is not MutablePreferences, the cast throws ClassCastException
        // here.
        return ((EnumPreferenceWriter) create((MutablePreferences) obj, (V7.e_2) obj2)).invokeSuspend(Q7.E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key key = SettingsStore.languageKey;
        // Stores name(), so the stored text follows the constant's spelling. A null $status throws
        // NullPointerException here.
        mutablePreferences.set(SettingsStore.fontSizeKey, this.$status.name());
        return Q7.E_2.a;
    }
}
