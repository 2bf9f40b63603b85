/*
 * Suspend lambda for a preferences edit that stores the captured LocalDateTime under
 * DevConfigKeys.lastSyncTimeKey as text; create binds the preferences, and invoke runs the write
 * at once and returns Unit.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class SetLastSyncTimeAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;
    public final LocalDateTime time;

    public SetLastSyncTimeAction(final LocalDateTime time, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.time = time;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        // The copy keeps the same time, so every edit from this lambda writes that one value.
        final SetLastSyncTimeAction action = new SetLastSyncTimeAction(this.time, continuation);
        action.preferences = o;
        return action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final SetLastSyncTimeAction action = (SetLastSyncTimeAction) this.create((MutablePreferences) o, (kotlin.coroutines.Continuation) o2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any write.
        kotlin.ResultKt.throwOnFailure(o);
        final MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // Formats with a 24-hour clock to whole seconds and no zone; a time of 14:05:09.750 is
        // written as 14:05:09 after the date part.
        mutablePreferences.set(DevConfigKeys.lastSyncTimeKey, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(this.time));
        return kotlin.Unit.INSTANCE;
    }
}
