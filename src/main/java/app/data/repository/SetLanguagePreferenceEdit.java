/*
 * A suspend lambda for a DataStore edit that stores the name of a captured AthanSound under
 * SettingsStore.athanSoundKey; create copies the sound into a new instance bound to the
 * MutablePreferences, and invoke runs it at once.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.velleza.android.util.AthanSound;

public final class SetLanguagePreferenceEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * The AthanSound to store; final, so each instance writes one fixed value.
     */
    public final AthanSound language;
    public Object preferences;

    public SetLanguagePreferenceEdit(AthanSound athanSound, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.language = athanSound;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SetLanguagePreferenceEdit setLanguagePreferenceEdit = new SetLanguagePreferenceEdit(this.language, continuation);
        setLanguagePreferenceEdit.preferences = obj;
        return setLanguagePreferenceEdit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not MutablePreferences fails here with ClassCastException.
        SetLanguagePreferenceEdit setLanguagePreferenceEdit = (SetLanguagePreferenceEdit) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend does not suspend, so its result is dropped and Unit is returned.
        setLanguagePreferenceEdit.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key languageKey = SettingsStore.languageKey;
        // The constant is saved by name(), so an AthanSound constant called X is stored as the
        // string "X", and renaming a constant changes what gets saved.
        mutablePreferences.set(SettingsStore.athanSoundKey, language.name());
        return kotlin.Unit.INSTANCE;
    }
}
