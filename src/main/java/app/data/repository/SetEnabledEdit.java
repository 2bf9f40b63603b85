package app.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.support.v4.media.session.h_2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function2;

/** {@code prayerTimeNotifications = enabled} — the preference edit lambda for {@link SettingsStore#setPrayerTimeNotifications}. */
public final class SetEnabledEdit extends j_2 implements p_2 {
    public Object preferences;
    public final boolean enabled;

    public SetEnabledEdit(boolean enabled, e_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final e_2 create(Object object, e_2 continuation) {
        // Each run copies the captured enabled flag into a fresh instance and binds the
        // preferences object afterwards.
        SetEnabledEdit setEnabledEdit = new SetEnabledEdit(this.enabled, continuation);
        setEnabledEdit.preferences = object;
        return setEnabledEdit;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be MutablePreferences; any other type throws ClassCastException.
        return ((SetEnabledEdit) create((MutablePreferences) object, (e_2) object2)).invokeSuspend(E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        h_2.F(object);
        // The write below sets only prayerTimeNotificationsKey and leaves the other stored
        // settings unchanged.
        Preferences.Key key = SettingsStore.notificationTimeKey;
        ((MutablePreferences) this.preferences).set(SettingsStore.prayerTimeNotificationsKey, this.enabled);
        return E_2.a;
    }
}
