package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.velleza.android.data.entities.Sso;

/**
 * Edit block that writes the serialized $details under PreferenceKeys.ssoUserKey.
 */
public final class UserDetailsPreferenceWriter extends X7.j_2 implements f8.p_2 {
    public final Sso.UserDetails $details;
    public Object L$0;

    public UserDetailsPreferenceWriter(Sso.UserDetails userDetails, V7.e_2 continuation) {
        super(2, continuation);
        this.$details = userDetails;
    }

    @Override
    public final V7.e_2 create(Object obj, V7.e_2 continuation) {
        UserDetailsPreferenceWriter userDetailsPreferenceWriter = new UserDetailsPreferenceWriter(this.$details, continuation);
        userDetailsPreferenceWriter.L$0 = obj;
        return userDetailsPreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If the first argument is not MutablePreferences, the cast throws ClassCastException
        // here.
        return ((UserDetailsPreferenceWriter) create((MutablePreferences) obj, (V7.e_2) obj2)).invokeSuspend(Q7.E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key key = PreferenceKeys.ssoUserKey;
        Preferences.Key userKey = PreferenceKeys.ssoUserKey;
        Sso.UserDetails userDetails = this.$details;
        String serialized;
        // A null $details or a null serialize() result is stored as an empty string, so the key
        // stays present.
        if (userDetails == null || (serialized = userDetails.serialize()) == null) {
            serialized = "";
        }
        mutablePreferences.set(userKey, serialized);
        return Q7.E_2.a;
    }
}
