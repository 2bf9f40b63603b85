/*
 * A two-argument suspend lambda run on a MutablePreferences. invoke creates a fresh copy bound to
 * that preferences object through create and runs it once. invokeSuspend stores the captured
 * boolean under prayerTimeNotificationsKey and completes without suspending.
 */
package app.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function2;

/** {@code prayerTimeNotifications = enabled} — the preference edit lambda for {@link SettingsStore#setPrayerTimeNotifications}. */
public final class SetEnabledEdit extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and cast to MutablePreferences in invokeSuspend, so create must run
     * first.
     */
    public Object preferences;
    public final boolean enabled;

    public SetEnabledEdit(boolean enabled, Continuation continuation) {
        // Arity 2 matches Function2: the preferences object and the continuation.
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each run gets its own instance carrying the same enabled value, so the lambda can be
        // reused for several edits.
        SetEnabledEdit setEnabledEdit = new SetEnabledEdit(this.enabled, continuation);
        setEnabledEdit.preferences = object;
        return setEnabledEdit;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The cast throws ClassCastException if the first argument is not a MutablePreferences.
        return ((SetEnabledEdit) create((MutablePreferences) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result. The normal resume value is Unit.
        kotlin.ResultKt.throwOnFailure(object);
        // The write below stores the boolean itself, not a string, so readers of that key get a
        // Boolean.
        Preferences.Key key = SettingsStore.notificationTimeKey;
        ((MutablePreferences) this.preferences).set(SettingsStore.prayerTimeNotificationsKey, this.enabled);
        // Returns Unit directly, so the edit completes in one step.
        return Unit.INSTANCE;
    }
}
