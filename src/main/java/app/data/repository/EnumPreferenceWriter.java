/*
 * Writes one FontSize into a MutablePreferences under SettingsStore.fontSizeKey, storing the
 * string its name() returns. create makes a new instance with the same FontSize and records the
 * given preferences in L$0. invoke runs create and then invokeSuspend. invokeSuspend writes once
 * and returns kotlin.Unit.INSTANCE without suspending.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.velleza.android.util.FontSize;

public final class EnumPreferenceWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FontSize $status;
    public Object L$0;

    public EnumPreferenceWriter(FontSize fontSize, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$status = fontSize;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        EnumPreferenceWriter enumPreferenceWriter = new EnumPreferenceWriter(this.$status, continuation);
        enumPreferenceWriter.L$0 = obj;
        return enumPreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnumPreferenceWriter) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj is a failed kotlin.Result, its exception is thrown here and the key stays
        // untouched.
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key key = SettingsStore.languageKey;
        // There is no null fallback here: a null $status throws NullPointerException when name()
        // is called.
        mutablePreferences.set(SettingsStore.fontSizeKey, this.$status.name());
        return kotlin.Unit.INSTANCE;
    }
}
