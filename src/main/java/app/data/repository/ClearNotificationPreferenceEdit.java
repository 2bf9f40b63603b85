package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Sets autoChangeThemeKey to false in a MutablePreferences, whatever was stored before.
 */
public final class ClearNotificationPreferenceEdit extends X7.j_2 implements f8.p_2 {

    public Object preferences;

    /**
     * The int is passed straight to super; create always supplies 2.
     */
    public ClearNotificationPreferenceEdit(int i, V7.e_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final V7.e_2 create(Object obj, V7.e_2 continuation) {
        ClearNotificationPreferenceEdit clearNotificationPreferenceEdit = new ClearNotificationPreferenceEdit(2, continuation);
        clearNotificationPreferenceEdit.preferences = obj;
        return clearNotificationPreferenceEdit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a MutablePreferences, or the cast throws.
        ClearNotificationPreferenceEdit clearNotificationPreferenceEdit = (ClearNotificationPreferenceEdit) create((MutablePreferences) obj, (V7.e_2) obj2);
        Q7.E_2 unit = Q7.E_2.a;
        clearNotificationPreferenceEdit.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(obj);
        ((MutablePreferences) this.preferences).set(SettingsStore.autoChangeThemeKey, Boolean.FALSE);
        return Q7.E_2.a;
    }
}
