package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.velleza.android.data.entities.CorporateSso;

/**
 * Edit block that writes the serialized $details under PreferenceKeys.corporateAccountKey.
 */
public final class AccountDetailsPreferenceWriter extends X7.j_2 implements f8.p_2 {
    public final CorporateSso.AccountDetails $details;
    public Object L$0;

    public AccountDetailsPreferenceWriter(CorporateSso.AccountDetails accountDetails, V7.e_2 continuation) {
        super(2, continuation);
        this.$details = accountDetails;
    }

    @Override
    public final V7.e_2 create(Object obj, V7.e_2 continuation) {
        AccountDetailsPreferenceWriter accountDetailsPreferenceWriter = new AccountDetailsPreferenceWriter(this.$details, continuation);
        accountDetailsPreferenceWriter.L$0 = obj;
        return accountDetailsPreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If the first argument is not MutablePreferences, the cast throws ClassCastException
        // here.
        return ((AccountDetailsPreferenceWriter) create((MutablePreferences) obj, (V7.e_2) obj2)).invokeSuspend(Q7.E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key key = PreferenceKeys.ssoUserKey;
        Preferences.Key accountKey = PreferenceKeys.corporateAccountKey;
        CorporateSso.AccountDetails accountDetails = this.$details;
        String serialized;
        // A null $details or a null serialize() result is written as an empty string. The key is
        // therefore always set, never left absent or removed.
        if (accountDetails == null || (serialized = accountDetails.serialize()) == null) {
            serialized = "";
        }
        mutablePreferences.set(accountKey, serialized);
        return Q7.E_2.a;
    }
}
