/*
 * A two-argument suspend lambda that puts three captured strings into a MutablePreferences. invoke
 * builds a fresh copy through create, bound to the given preferences, then runs invokeSuspend
 * once. That call writes each string under its own AuthTokenStore key and returns Unit without
 * suspending.
 */
package app.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.functions.Function2;

/** Writes the three session values into the preferences store. */
public final class SaveSessionPreferenceEdit extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Assigned only in create and cast to MutablePreferences in invokeSuspend, so a run must go
     * through create first.
     */
    public Object preferences;
    public final String accessToken;
    public final String refreshToken;
    /**
     * Kept as a String, exactly as passed in. No parsing or validation happens here.
     */
    public final String refreshTokenExpiry;

    public SaveSessionPreferenceEdit(String accessToken, String refreshToken, String refreshTokenExpiry, Continuation continuation) {
        // Arity 2 matches Function2: the preferences object and the continuation.
        super(2, continuation);
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.refreshTokenExpiry = refreshTokenExpiry;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Copies all three captured strings into a new instance so each run writes the same values
        // into its own preferences object.
        SaveSessionPreferenceEdit saveSessionPreferenceEdit = new SaveSessionPreferenceEdit(this.accessToken, this.refreshToken, this.refreshTokenExpiry, continuation);
        saveSessionPreferenceEdit.preferences = object;
        return saveSessionPreferenceEdit;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Casts the first argument to MutablePreferences, so any other type fails with
        // ClassCastException before anything is written.
        return ((SaveSessionPreferenceEdit) create((MutablePreferences) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result. Otherwise the three writes follow.
        kotlin.ResultKt.throwOnFailure(object);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = AuthTokenStore.clientAccessTokenKey;
        // The access token, refresh token and expiry each go under their own key, in that order,
        // within this single run.
        mutablePreferences.set(AuthTokenStore.clientAccessTokenKey, this.accessToken);
        mutablePreferences.set(AuthTokenStore.clientRefreshTokenKey, this.refreshToken);
        mutablePreferences.set(AuthTokenStore.refreshTokenExpiryKey, this.refreshTokenExpiry);
        // Unit marks completion. The body never suspends.
        return Unit.INSTANCE;
    }
}
