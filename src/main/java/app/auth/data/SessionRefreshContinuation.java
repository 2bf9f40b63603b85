/*
 * Resumption frame for SsoSessionRepository.fetchAccountDetails, with repositoryCapture keeping
 * the repository across a suspension. invokeSuspend stores the resumed value, ORs
 * Integer.MIN_VALUE into label and re-enters fetchAccountDetails with this object.
 */
package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionRefreshContinuation extends ContinuationImpl {
    public int label;
    public SsoSessionRepository repositoryCapture;
    public final SsoSessionRepository repository;
    public Object result;

    public SessionRefreshContinuation(SsoSessionRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchAccountDetails(this);
    }
}
