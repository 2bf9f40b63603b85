/*
 * Suspend lambda that stores the captured AppColor, as the string from its name(), under
 * DevConfigKeys.locationSourceKey in the given MutablePreferences.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;

import com.velleza.android.util.AppColor;

public final class SetLocationSourceAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;
    public final AppColor source;

    public SetLocationSourceAction(final AppColor source, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        // The new instance shares source with this one and holds o as its preferences.
        final SetLocationSourceAction action = new SetLocationSourceAction(this.source, continuation);
        action.preferences = o;
        return action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // invokeSuspend runs directly with Unit, so the write happens before invoke returns Unit.
        final SetLocationSourceAction action = (SetLocationSourceAction) this.create((MutablePreferences) o, (kotlin.coroutines.Continuation) o2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown first.
        kotlin.ResultKt.throwOnFailure(o);
        final MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // The saved value is whatever name() returns for source; a null source throws
        // NullPointerException here, before anything is written.
        mutablePreferences.set(DevConfigKeys.locationSourceKey, this.source.name());
        return kotlin.Unit.INSTANCE;
    }
}
