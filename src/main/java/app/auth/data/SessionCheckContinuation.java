/*
 * Resumption frame for the one-argument SsoSessionRepository.fetchUserProfile, with
 * repositoryCapture keeping the repository between steps. Resuming records the value in result,
 * sets label's sign bit and calls fetchUserProfile again with this.
 */
package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionCheckContinuation extends ContinuationImpl {
    public int label;
    public SsoSessionRepository repositoryCapture;
    public final SsoSessionRepository repository;
    public Object result;

    public SessionCheckContinuation(SsoSessionRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchUserProfile(this);
    }
}
