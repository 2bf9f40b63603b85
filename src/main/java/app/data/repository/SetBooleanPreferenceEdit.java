/*
 * A suspend lambda for a DataStore edit that writes one fixed boolean under one fixed key; the key
 * and value are captured at construction and copied into each instance that create makes.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetBooleanPreferenceEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Preferences.Key key;
    public Object preferences;
    public final boolean value;

    public SetBooleanPreferenceEdit(Preferences.Key key, boolean z, kotlin.coroutines.Continuation continuation) {
        // 2 is the arity, matching the two parameters invoke receives.
        super(2, continuation);
        this.key = key;
        this.value = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh instance per call keeps preferences separate for each edit, so reusing this
        // lambda shares no state between edits.
        SetBooleanPreferenceEdit setBooleanPreferenceEdit = new SetBooleanPreferenceEdit(this.key, this.value, continuation);
        setBooleanPreferenceEdit.preferences = obj;
        return setBooleanPreferenceEdit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetBooleanPreferenceEdit setBooleanPreferenceEdit = (SetBooleanPreferenceEdit) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend completes without suspending, so Unit is returned straight away.
        setBooleanPreferenceEdit.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown before the write.
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // Built with value true, for example, this stores Boolean.TRUE under key.
        Boolean boolValueOf = Boolean.valueOf(this.value);
        mutablePreferences.set(this.key, boolValueOf);
        return kotlin.Unit.INSTANCE;
    }
}
