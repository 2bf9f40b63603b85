package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.velleza.android.util.AppColor;

public final class SetLocationSourceAction extends X7.j_2 implements f8.p_2 {
    public Object preferences;
    public final AppColor source;

    public SetLocationSourceAction(final AppColor source, final V7.e_2 continuation) {
        this.source = source;
        super(2, continuation);
    }

    @Override
    public final V7.e_2 create(final Object o, final V7.e_2 continuation) {
        final SetLocationSourceAction action = new SetLocationSourceAction(this.source, continuation);
        action.preferences = o;
        return action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds a fresh action bound to the given preferences and runs it immediately. The body
        // never suspends.
        final SetLocationSourceAction action = (SetLocationSourceAction) this.create((MutablePreferences) o, (V7.e_2) o2);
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
        // The enum constant's name is stored, so renaming a constant leaves earlier saved values
        // unmatched.
        mutablePreferences.set(PreferenceKeys2.locationSourceKey, this.source.name());
        return Q7.E_2.a;
    }
}
