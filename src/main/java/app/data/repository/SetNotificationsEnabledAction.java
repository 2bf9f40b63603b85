/*
 * Suspend lambda that sets DevConfigKeys.notificationsEnabledKey to true in the MutablePreferences
 * it receives; it carries no captured value, so every run writes the same result.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SetNotificationsEnabledAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        // Arity is fixed at 2 for the copy, which holds o as the preferences to edit.
        final SetNotificationsEnabledAction action = new SetNotificationsEnabledAction(2, continuation);
        action.preferences = o;
        return action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Runs the copy's invokeSuspend at once with Unit and returns Unit regardless of its
        // result.
        final SetNotificationsEnabledAction action = (SetNotificationsEnabledAction) this.create((MutablePreferences) o, (kotlin.coroutines.Continuation) o2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the result passed in is a failure; otherwise the key is set to true.
        kotlin.ResultKt.throwOnFailure(o);
        ((MutablePreferences) this.preferences).set(DevConfigKeys.notificationsEnabledKey, Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    public SetNotificationsEnabledAction(final int arity, final kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
