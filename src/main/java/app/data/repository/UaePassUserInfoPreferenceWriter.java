/*
 * Writes one UaePassAuth.UserInfo as a serialized string into a MutablePreferences under
 * PreferenceKeys.uaePassUserKey. create builds a new instance with the same user info and stores
 * the given preferences object in L$0. invoke runs create and then invokeSuspend. invokeSuspend
 * does the write in one step and returns kotlin.Unit.INSTANCE.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.velleza.android.data.entities.UaePassAuth;

public final class UaePassUserInfoPreferenceWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UaePassAuth.UserInfo $info;
    public Object L$0;

    public UaePassUserInfoPreferenceWriter(UaePassAuth.UserInfo userInfo, kotlin.coroutines.Continuation continuation) {
        // The 2 is the arity, matching invoke's preferences and continuation arguments.
        super(2, continuation);
        this.$info = userInfo;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UaePassUserInfoPreferenceWriter uaePassUserInfoPreferenceWriter = new UaePassUserInfoPreferenceWriter(this.$info, continuation);
        uaePassUserInfoPreferenceWriter.L$0 = obj;
        return uaePassUserInfoPreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UaePassUserInfoPreferenceWriter) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed kotlin.Result in obj rethrows its exception here, so no write happens.
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key key = PreferenceKeys.ssoUserKey;
        Preferences.Key userInfoKey = PreferenceKeys.uaePassUserKey;
        UaePassAuth.UserInfo userInfo = this.$info;
        String serialized;
        // Both a null $info and a null serialize() result store "", so the key always ends up
        // holding a string.
        if (userInfo == null || (serialized = userInfo.serialize()) == null) {
            serialized = "";
        }
        mutablePreferences.set(userInfoKey, serialized);
        return kotlin.Unit.INSTANCE;
    }
}
