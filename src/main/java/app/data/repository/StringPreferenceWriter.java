/*
 * Writes one String into a MutablePreferences under SettingsStore.cityIdKey. create makes a new
 * instance with the same string and keeps the given preferences object in L$0. invoke runs create
 * and then invokeSuspend on it. invokeSuspend writes once, never suspends, and returns
 * kotlin.Unit.INSTANCE.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class StringPreferenceWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $value;
    public Object L$0;

    public StringPreferenceWriter(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StringPreferenceWriter stringPreferenceWriter = new StringPreferenceWriter(this.$value, continuation);
        stringPreferenceWriter.L$0 = obj;
        return stringPreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StringPreferenceWriter) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed kotlin.Result in obj rethrows its exception before the write.
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key key = SettingsStore.languageKey;
        // $value is stored as given. There is no fallback to "", unlike the writers that serialize
        // objects.
        mutablePreferences.set(SettingsStore.cityIdKey, this.$value);
        return kotlin.Unit.INSTANCE;
    }
}
