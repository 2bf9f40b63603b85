/*
 * Suspend lambda that stores the captured AppColor, as the string from its name(), under
 * SettingsStore.themeKey in the MutablePreferences it is given; it completes without suspending
 * and returns Unit.
 */
package app.data.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.velleza.android.util.AppColor;

public final class SetUserTypePreferenceAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;
    public final AppColor userType;

    public SetUserTypePreferenceAction(final AppColor userType, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.userType = userType;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        // The new instance keeps the same userType and edits o.
        final SetUserTypePreferenceAction action = new SetUserTypePreferenceAction(this.userType, continuation);
        action.preferences = o;
        return action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // invokeSuspend is called directly with Unit, so the write is done before invoke returns.
        final SetUserTypePreferenceAction action = (SetUserTypePreferenceAction) this.create((MutablePreferences) o, (kotlin.coroutines.Continuation) o2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before touching the preferences.
        kotlin.ResultKt.throwOnFailure(o);
        final MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        final Preferences.Key languageKey = SettingsStore.languageKey;
        // Writes the name() string, not the object, under themeKey; a null userType throws
        // NullPointerException and nothing is stored.
        mutablePreferences.set(SettingsStore.themeKey, this.userType.name());
        return kotlin.Unit.INSTANCE;
    }
}
