/*
 * Lets a suspended getLicenseRenewalRequest call on HajjRemoteRepository resume by re-entering it
 * with this object.
 */
package app.data.repository;

import app.api.HajjOperatorApi;

/**
 * State for getLicenseRenewalRequest across suspensions: token, userKey, requestId and session.
 */
public final class LoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * Final and set once in the constructor, so each resume goes back to the same repository.
     */
    public final HajjRemoteRepository repository;
    public String token;
    public String userKey;
    public String requestId;
    public HajjOperatorApi session;
    public Object result;
    public int label;

    public LoginContinuation(HajjRemoteRepository hajjRemoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // All three string arguments are null here, so only token, userKey and requestId keep
        // their earlier values.
        return this.repository.getLicenseRenewalRequest(null, null, null, this);
    }
}
