package app.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.support.v4.media.session.h_2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function2;

/** Writes the three session values into the preferences store. */
public final class SaveSessionPreferenceEdit extends j_2 implements p_2 {
    public Object preferences;
    public final String accessToken;
    public final String refreshToken;
    public final String refreshTokenExpiry;

    /**
     * All three parameters are Strings, so swapping the order still compiles but stores each value
     * under the wrong key.
     */
    public SaveSessionPreferenceEdit(String accessToken, String refreshToken, String refreshTokenExpiry, e_2 continuation) {
        super(2, continuation);
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.refreshTokenExpiry = refreshTokenExpiry;
    }

    @Override
    public final e_2 create(Object object, e_2 continuation) {
        // The copy keeps all three captured strings, so every run writes the same values.
        SaveSessionPreferenceEdit saveSessionPreferenceEdit = new SaveSessionPreferenceEdit(this.accessToken, this.refreshToken, this.refreshTokenExpiry, continuation);
        saveSessionPreferenceEdit.preferences = object;
        return saveSessionPreferenceEdit;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Throws ClassCastException if the edit is handed anything other than MutablePreferences.
        return ((SaveSessionPreferenceEdit) create((MutablePreferences) object, (e_2) object2)).invokeSuspend(E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        h_2.F(object);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = AuthTokenStore.clientAccessTokenKey;
        // All three keys are set inside this one edit, so they are committed together rather than
        // one at a time.
        mutablePreferences.set(AuthTokenStore.clientAccessTokenKey, this.accessToken);
        mutablePreferences.set(AuthTokenStore.clientRefreshTokenKey, this.refreshToken);
        mutablePreferences.set(AuthTokenStore.refreshTokenExpiryKey, this.refreshTokenExpiry);
        return E_2.a;
    }
}
