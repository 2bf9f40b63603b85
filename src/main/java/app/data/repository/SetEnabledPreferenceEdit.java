/*
 * A two-argument suspend lambda applied to a MutablePreferences. invoke makes a fresh copy through
 * create, bound to those preferences, and runs it. invokeSuspend puts the captured boolean under
 * prePrayerNotificationKey and returns Unit without suspending.
 */
package app.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function2;

/** {@code prePrayerNotification = enabled} — the preference edit lambda for {@link SettingsStore#setPrePrayerNotification}. */
public final class SetEnabledPreferenceEdit extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled only by create. invokeSuspend casts it to MutablePreferences, so reading it earlier
     * would find it unset.
     */
    public Object preferences;
    public final boolean enabled;

    public SetEnabledPreferenceEdit(boolean enabled, Continuation continuation) {
        // Arity 2 matches Function2: the preferences object and the continuation.
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Copies enabled into a new instance so each run targets its own preferences while the
        // captured flag stays the same.
        SetEnabledPreferenceEdit setEnabledPreferenceEdit = new SetEnabledPreferenceEdit(this.enabled, continuation);
        setEnabledPreferenceEdit.preferences = object;
        return setEnabledPreferenceEdit;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Fails with ClassCastException if the first argument is not a MutablePreferences.
        return ((SetEnabledPreferenceEdit) create((MutablePreferences) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result. The first run passes Unit, which is not a
        // failure.
        kotlin.ResultKt.throwOnFailure(object);
        // The write below stores a Boolean under prePrayerNotificationKey, replacing any earlier
        // value for that key.
        Preferences.Key key = SettingsStore.notificationTimeKey;
        ((MutablePreferences) this.preferences).set(SettingsStore.prePrayerNotificationKey, this.enabled);
        // Unit is returned without ever suspending.
        return Unit.INSTANCE;
    }
}
