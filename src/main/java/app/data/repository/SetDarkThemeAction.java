/*
 * A two-argument suspend lambda that, given MutablePreferences, sets DevConfigKeys.darkThemeKey to
 * true; it finishes without suspending and returns Unit.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SetDarkThemeAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;

    public SetDarkThemeAction(final int arity, final kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        // Each call builds a new instance bound to the given preferences, leaving this one
        // unchanged.
        final SetDarkThemeAction action = new SetDarkThemeAction(2, continuation);
        action.preferences = o;
        return action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Casting o to MutablePreferences throws ClassCastException for any other type; the value
        // of invokeSuspend is dropped and Unit returned.
        final SetDarkThemeAction action = (SetDarkThemeAction) this.create((MutablePreferences) o, (kotlin.coroutines.Continuation) o2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; otherwise the key is written as true
        // whatever its previous value.
        kotlin.ResultKt.throwOnFailure(o);
        ((MutablePreferences) this.preferences).set(DevConfigKeys.darkThemeKey, Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
