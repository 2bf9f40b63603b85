package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SetDarkThemeAction extends X7.j_2 implements f8.p_2 {
    public Object preferences;

    public SetDarkThemeAction(final int arity, final V7.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final V7.e_2 create(final Object o, final V7.e_2 continuation) {
        final SetDarkThemeAction action = new SetDarkThemeAction(2, continuation);
        action.preferences = o;
        return action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds a fresh action bound to the given preferences and runs it at once. The body never
        // suspends.
        final SetDarkThemeAction action = (SetDarkThemeAction) this.create((MutablePreferences) o, (V7.e_2) o2);
        final Q7.E_2 unit = Q7.E_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    /**
     * Always writes true. No path here turns the setting off.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        final W7.a_2 coroutineSuspended = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(o);
        ((MutablePreferences) this.preferences).set(PreferenceKeys2.darkThemeKey, Boolean.TRUE);
        return Q7.E_2.a;
    }
}
