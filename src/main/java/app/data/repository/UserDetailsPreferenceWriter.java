/*
 * Writes one Sso.UserDetails as a serialized string into a MutablePreferences under
 * PreferenceKeys.ssoUserKey. create makes a new instance holding the same details and keeps the
 * given preferences object in L$0. invoke runs create and then invokeSuspend. invokeSuspend writes
 * a single key without suspending and returns kotlin.Unit.INSTANCE.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.velleza.android.data.entities.Sso;

public final class UserDetailsPreferenceWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Sso.UserDetails $details;
    public Object L$0;

    public UserDetailsPreferenceWriter(Sso.UserDetails userDetails, kotlin.coroutines.Continuation continuation) {
        // The arity 2 matches the two arguments invoke receives: the preferences and the
        // continuation.
        super(2, continuation);
        this.$details = userDetails;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UserDetailsPreferenceWriter userDetailsPreferenceWriter = new UserDetailsPreferenceWriter(this.$details, continuation);
        userDetailsPreferenceWriter.L$0 = obj;
        return userDetailsPreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserDetailsPreferenceWriter) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // obj is checked first, and a failed kotlin.Result rethrows its exception before any
        // write.
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key key = PreferenceKeys.ssoUserKey;
        Preferences.Key userKey = PreferenceKeys.ssoUserKey;
        Sso.UserDetails userDetails = this.$details;
        String serialized;
        // A null $details or a null serialize() result is replaced by "", so the stored value is
        // never null.
        if (userDetails == null || (serialized = userDetails.serialize()) == null) {
            serialized = "";
        }
        mutablePreferences.set(userKey, serialized);
        return kotlin.Unit.INSTANCE;
    }
}
