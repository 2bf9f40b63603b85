/*
 * Suspend lambda that writes the captured enabled flag to DevConfigKeys.locationEnabledKey in the
 * MutablePreferences it is given, completing without suspending.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SetLocationEnabledAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;
    public final boolean enabled;

    public SetLocationEnabledAction(final boolean enabled, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        // create copies enabled into a new instance bound to o, so one lambda can apply the same
        // value to several preference objects.
        final SetLocationEnabledAction action = new SetLocationEnabledAction(this.enabled, continuation);
        action.preferences = o;
        return action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o must be MutablePreferences and o2 a Continuation, or the casts throw
        // ClassCastException; Unit is returned whatever invokeSuspend yields.
        final SetLocationEnabledAction action = (SetLocationEnabledAction) this.create((MutablePreferences) o, (kotlin.coroutines.Continuation) o2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        final MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // Overwrites any earlier value for the key with this.enabled, true or false.
        mutablePreferences.set(DevConfigKeys.locationEnabledKey, this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
