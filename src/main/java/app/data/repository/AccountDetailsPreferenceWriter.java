/*
 * Writes one CorporateSso.AccountDetails value as a serialized string into a MutablePreferences
 * under PreferenceKeys.corporateAccountKey. create builds a fresh copy that keeps the same details
 * and remembers the preferences object it is given. invoke runs create and then invokeSuspend on
 * that copy. invokeSuspend does the whole write in one step and returns kotlin.Unit.INSTANCE
 * without suspending.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.velleza.android.data.entities.CorporateSso;

public final class AccountDetailsPreferenceWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CorporateSso.AccountDetails $details;
    public Object L$0;

    public AccountDetailsPreferenceWriter(CorporateSso.AccountDetails accountDetails, kotlin.coroutines.Continuation continuation) {
        // The 2 given to super is the lambda's arity, matching invoke's two arguments: the
        // preferences object and the continuation.
        super(2, continuation);
        this.$details = accountDetails;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AccountDetailsPreferenceWriter accountDetailsPreferenceWriter = new AccountDetailsPreferenceWriter(this.$details, continuation);
        // L$0 carries the preferences object into invokeSuspend, which reads it back and casts it
        // to MutablePreferences before writing.
        accountDetailsPreferenceWriter.L$0 = obj;
        return accountDetailsPreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AccountDetailsPreferenceWriter) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj is a failed kotlin.Result, its exception is rethrown here and nothing is written.
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key key = PreferenceKeys.ssoUserKey;
        Preferences.Key accountKey = PreferenceKeys.corporateAccountKey;
        CorporateSso.AccountDetails accountDetails = this.$details;
        String serialized;
        // A null details object and a null serialize() result both fall back to "", so the key is
        // always set to some string.
        if (accountDetails == null || (serialized = accountDetails.serialize()) == null) {
            serialized = "";
        }
        mutablePreferences.set(accountKey, serialized);
        return kotlin.Unit.INSTANCE;
    }
}
