package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class SetLastSyncTimeAction extends X7.j_2 implements f8.p_2 {
    public Object preferences;
    public final LocalDateTime time;

    public SetLastSyncTimeAction(final LocalDateTime time, final V7.e_2 continuation) {
        this.time = time;
        super(2, continuation);
    }

    @Override
    public final V7.e_2 create(final Object o, final V7.e_2 continuation) {
        final SetLastSyncTimeAction action = new SetLastSyncTimeAction(this.time, continuation);
        action.preferences = o;
        return action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call builds a fresh action bound to the given preferences and runs it immediately.
        // The body never suspends.
        final SetLastSyncTimeAction action = (SetLastSyncTimeAction) this.create((MutablePreferences) o, (V7.e_2) o2);
        final Q7.E_2 unit = Q7.E_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final W7.a_2 coroutineSuspended = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(o);
        final MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        final Preferences.Key defaultKey = PreferenceKeys2.defaultKey;
        // Stored as text with a 24-hour clock and no zone or fraction of a second. Readers must
        // parse it with this same pattern.
        mutablePreferences.set(PreferenceKeys2.lastSyncTimeKey, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(this.time));
        return Q7.E_2.a;
    }
}
