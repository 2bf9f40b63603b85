package app.auth.data;

import com.velleza.android.data.entities.Sso;

/**
 * ResetPasswordOutcome variant wrapping the reset-password response object exactly as passed in.
 */
public final class ResetPasswordResult extends ResetPasswordOutcome {
    public final Sso.ResetPasswordResponse response;

    public ResetPasswordResult(Sso.ResetPasswordResponse resetPasswordResponse) {
        this.response = resetPasswordResponse;
    }
}
