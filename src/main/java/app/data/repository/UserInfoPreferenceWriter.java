/*
 * Writes three values into a MutablePreferences, each with a null fallback. $lastSeen goes under
 * resetPasswordRequestIdKey, $title under resetPasswordRequestTypeKey and $subtitle under
 * resetPasswordUserKey. create copies all three captured values into a new instance that keeps the
 * preferences object in L$0. invoke runs create and then invokeSuspend, which performs the three
 * writes in order without suspending.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class UserInfoPreferenceWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Long $lastSeen;
    public final String $subtitle;
    public final String $title;
    public Object L$0;

    /**
     * The parameter order is title, lastSeen, subtitle, and the constructor in create follows the
     * same order.
     */
    public UserInfoPreferenceWriter(String str, Long lastSeen, String str2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$title = str;
        this.$lastSeen = lastSeen;
        this.$subtitle = str2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UserInfoPreferenceWriter userInfoPreferenceWriter = new UserInfoPreferenceWriter(this.$title, this.$lastSeen, this.$subtitle, continuation);
        userInfoPreferenceWriter.L$0 = obj;
        return userInfoPreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserInfoPreferenceWriter) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed kotlin.Result in obj rethrows before any of the three writes, so no key is
        // partly updated.
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key key = PreferenceKeys.ssoUserKey;
        Preferences.Key key2 = PreferenceKeys.resetPasswordRequestIdKey;
        Long lastSeen = this.$lastSeen;
        // A null $lastSeen is stored as 0L.
        mutablePreferences.set(key2, new Long(lastSeen != null ? lastSeen.longValue() : 0L));
        Preferences.Key key3 = PreferenceKeys.resetPasswordRequestTypeKey;
        String title = this.$title;
        // For example, title "a" with null lastSeen and subtitle stores 0L, "a" and "" under the
        // three keys.
        mutablePreferences.set(key3, title == null ? "" : title);
        Preferences.Key key4 = PreferenceKeys.resetPasswordUserKey;
        String subtitle = this.$subtitle;
        mutablePreferences.set(key4, subtitle != null ? subtitle : "");
        return kotlin.Unit.INSTANCE;
    }
}
