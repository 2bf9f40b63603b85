package app.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.support.v4.media.session.h_2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import com.velleza.android.util.PrayerNotificationTime;
import kotlin.jvm.functions.Function2;

/** {@code notificationTime = value} — the preference edit lambda. */
public final class SetValueEdit extends j_2 implements p_2 {
    public Object preferences;
    public final PrayerNotificationTime value;

    public SetValueEdit(PrayerNotificationTime prayerNotificationTime, e_2 continuation) {
        super(2, continuation);
        this.value = prayerNotificationTime;
    }

    @Override
    public final e_2 create(Object object, e_2 continuation) {
        // The copy carries the same PrayerNotificationTime, and the preferences object is attached
        // after construction.
        SetValueEdit setValueEdit = new SetValueEdit(this.value, continuation);
        setValueEdit.preferences = object;
        return setValueEdit;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Any argument other than MutablePreferences fails this cast with ClassCastException.
        return ((SetValueEdit) create((MutablePreferences) object, (e_2) object2)).invokeSuspend(E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        h_2.F(object);
        // The write below stores value.name(), so renaming an enum constant changes the stored
        // text. A null value throws NullPointerException.
        Preferences.Key key = SettingsStore.notificationTimeKey;
        ((MutablePreferences) this.preferences).set(SettingsStore.notificationTimeKey, this.value.name());
        return E_2.a;
    }
}
