/*
 * A two-argument suspend lambda run on a MutablePreferences. invoke makes a fresh copy through
 * create, bound to the given preferences, and runs it once. invokeSuspend writes the captured
 * language's name under the language key and finishes without suspending.
 */
package app.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import com.velleza.android.util.Language;
import kotlin.jvm.functions.Function2;

/** Writes the wrapped {@link Language} into the language key. */
public final class SavePreferenceValueEdit extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to MutablePreferences, so it must be set before
     * invokeSuspend runs.
     */
    public Object preferences;
    public final Language language;

    public SavePreferenceValueEdit(Language language, Continuation continuation) {
        // Arity 2 matches Function2: the preferences object and the continuation.
        super(2, continuation);
        this.language = language;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // A new instance per run keeps the captured language while giving each run its own
        // preferences reference, so one lambda object can serve several edits.
        SavePreferenceValueEdit savePreferenceValueEdit = new SavePreferenceValueEdit(this.language, continuation);
        savePreferenceValueEdit.preferences = object;
        return savePreferenceValueEdit;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The cast throws ClassCastException if the first argument is not a MutablePreferences.
        return ((SavePreferenceValueEdit) create((MutablePreferences) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result. On the normal path the value
        // is Unit and this passes.
        kotlin.ResultKt.throwOnFailure(object);
        // The write below stores the String from name(), not the Language object, so a reader must
        // map that string back to a Language.
        Preferences.Key key = SettingsStore.notificationTimeKey;
        ((MutablePreferences) this.preferences).set(SettingsStore.languageKey, this.language.name());
        // Returning Unit, never COROUTINE_SUSPENDED, means the edit finishes in a single step.
        return Unit.INSTANCE;
    }
}
