/*
 * Writes one CounterTemplate into a MutablePreferences under SettingsStore.counterTemplateKey,
 * storing the value its name() returns. create copies the captured template into a new instance
 * tied to the preferences object it is given. invoke runs create and then invokeSuspend on that
 * copy. The write happens in one step with no suspension, and kotlin.Unit.INSTANCE is returned.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.velleza.android.ui.adhkar.counter.CounterTemplate;

public final class CounterStatePreferenceWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CounterTemplate $state;
    public Object L$0;

    public CounterStatePreferenceWriter(CounterTemplate counterTemplate, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$state = counterTemplate;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CounterStatePreferenceWriter counterStatePreferenceWriter = new CounterStatePreferenceWriter(this.$state, continuation);
        // The preferences object passes to invokeSuspend through L$0 and is cast back to
        // MutablePreferences there.
        counterStatePreferenceWriter.L$0 = obj;
        return counterStatePreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CounterStatePreferenceWriter) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed kotlin.Result in obj rethrows its exception before any write.
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key key = SettingsStore.languageKey;
        // Unlike the serializing writers, there is no null fallback: a null $state throws
        // NullPointerException when name() is called.
        mutablePreferences.set(SettingsStore.counterTemplateKey, this.$state.name());
        return kotlin.Unit.INSTANCE;
    }
}
