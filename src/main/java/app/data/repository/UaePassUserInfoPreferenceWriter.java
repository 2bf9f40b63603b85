package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.velleza.android.data.entities.UaePassAuth;

/**
 * Edit block that writes the serialized $info under PreferenceKeys.uaePassUserKey.
 */
public final class UaePassUserInfoPreferenceWriter extends X7.j_2 implements f8.p_2 {
    public final UaePassAuth.UserInfo $info;
    public Object L$0;

    public UaePassUserInfoPreferenceWriter(UaePassAuth.UserInfo userInfo, V7.e_2 continuation) {
        super(2, continuation);
        this.$info = userInfo;
    }

    @Override
    public final V7.e_2 create(Object obj, V7.e_2 continuation) {
        UaePassUserInfoPreferenceWriter uaePassUserInfoPreferenceWriter = new UaePassUserInfoPreferenceWriter(this.$info, continuation);
        uaePassUserInfoPreferenceWriter.L$0 = obj;
        return uaePassUserInfoPreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If the first argument is not MutablePreferences, the cast throws ClassCastException
        // here.
        return ((UaePassUserInfoPreferenceWriter) create((MutablePreferences) obj, (V7.e_2) obj2)).invokeSuspend(Q7.E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key key = PreferenceKeys.ssoUserKey;
        Preferences.Key userInfoKey = PreferenceKeys.uaePassUserKey;
        UaePassAuth.UserInfo userInfo = this.$info;
        String serialized;
        // A null $info or a null serialize() result is stored as an empty string, so the key stays
        // present.
        if (userInfo == null || (serialized = userInfo.serialize()) == null) {
            serialized = "";
        }
        mutablePreferences.set(userInfoKey, serialized);
        return Q7.E_2.a;
    }
}
