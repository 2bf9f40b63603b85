/*
 * A two-argument suspend lambda run on a MutablePreferences. invoke builds a copy through create,
 * bound to those preferences, and runs it once. invokeSuspend writes the name() string of the
 * captured PrayerNotificationTime under notificationTimeKey and completes immediately.
 */
package app.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import com.velleza.android.util.PrayerNotificationTime;
import kotlin.jvm.functions.Function2;

/** {@code notificationTime = value} — the preference edit lambda. */
public final class SetValueEdit extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to MutablePreferences, so create has to run
     * first.
     */
    public Object preferences;
    public final PrayerNotificationTime value;

    public SetValueEdit(PrayerNotificationTime prayerNotificationTime, Continuation continuation) {
        // Arity 2 matches Function2: the preferences object and the continuation.
        super(2, continuation);
        this.value = prayerNotificationTime;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // A fresh instance per run keeps the captured value while binding it to the preferences
        // for that run.
        SetValueEdit setValueEdit = new SetValueEdit(this.value, continuation);
        setValueEdit.preferences = object;
        return setValueEdit;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The cast throws ClassCastException unless the first argument is a MutablePreferences.
        return ((SetValueEdit) create((MutablePreferences) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows on a failed Result. Otherwise execution goes on to the write.
        kotlin.ResultKt.throwOnFailure(object);
        // The write below stores value.name() as a String, so readers must turn that name back
        // into a PrayerNotificationTime.
        Preferences.Key key = SettingsStore.notificationTimeKey;
        ((MutablePreferences) this.preferences).set(SettingsStore.notificationTimeKey, this.value.name());
        // Returning Unit, never COROUTINE_SUSPENDED, ends the edit in one step.
        return Unit.INSTANCE;
    }
}
