/*
 * A suspend lambda for a DataStore edit that sets the autoChangeThemeKey preference to false in
 * the MutablePreferences it is given; create binds the preferences to a new instance and invoke
 * builds and runs it in one step.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;

public final class ClearNotificationPreferenceEdit extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object preferences;

    /**
     * i is the lambda's arity; create always passes 2, matching the two parameters of Function2.
     */
    public ClearNotificationPreferenceEdit(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ClearNotificationPreferenceEdit clearNotificationPreferenceEdit = new ClearNotificationPreferenceEdit(2, continuation);
        clearNotificationPreferenceEdit.preferences = obj;
        return clearNotificationPreferenceEdit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not MutablePreferences fails this cast with ClassCastException.
        ClearNotificationPreferenceEdit clearNotificationPreferenceEdit = (ClearNotificationPreferenceEdit) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend never suspends here, so its return value is dropped and Unit is returned
        // directly.
        clearNotificationPreferenceEdit.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown before anything is written.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(SettingsStore.autoChangeThemeKey, Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
