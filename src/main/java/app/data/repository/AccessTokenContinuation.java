package app.data.repository;

import app.api.SsoApi;

import com.velleza.android.data.entities.Sso;

public final class AccessTokenContinuation extends X7.c_2 {
    public Object result;
    public int label;
    public final SsoRepository repository;
    public SsoApi source;
    public Sso.AccessTokenPayload payload;

    public AccessTokenContinuation(final SsoRepository repository, final X7.c_2 continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Records the resumed value and sets label's sign bit, so re-entering refreshAccessToken
        // continues this frame instead of requesting a new token.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshAccessToken(null, this);
    }
}
