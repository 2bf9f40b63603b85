package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionCheckContinuation extends ContinuationImpl {
    public int label;
    public SsoRepository repositoryCapture;
    public final SsoRepository repository;
    public Object result;

    public SessionCheckContinuation(SsoRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // fetchUserProfile checks this sign bit to tell a resume from a first call on the same
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchUserProfile(this);
    }
}
