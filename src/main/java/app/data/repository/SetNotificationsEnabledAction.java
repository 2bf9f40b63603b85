package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SetNotificationsEnabledAction extends X7.j_2 implements f8.p_2 {
    public Object preferences;

    @Override
    public final V7.e_2 create(final Object o, final V7.e_2 continuation) {
        final SetNotificationsEnabledAction action = new SetNotificationsEnabledAction(2, continuation);
        action.preferences = o;
        return action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds a fresh action for the given preferences and runs it at once. Nothing suspends,
        // so the result is always unit.
        final SetNotificationsEnabledAction action = (SetNotificationsEnabledAction) this.create((MutablePreferences) o, (V7.e_2) o2);
        final Q7.E_2 unit = Q7.E_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    /**
     * Always writes true, so this action can only switch the setting on.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        final W7.a_2 coroutineSuspended = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(o);
        ((MutablePreferences) this.preferences).set(PreferenceKeys2.notificationsEnabledKey, Boolean.TRUE);
        return Q7.E_2.a;
    }

    /**
     * create always passes 2, which matches the two arguments invoke receives.
     */
    public SetNotificationsEnabledAction(final int arity, final V7.e_2 continuation) {
        super(arity, continuation);
    }
}
