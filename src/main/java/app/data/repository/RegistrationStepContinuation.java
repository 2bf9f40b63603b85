/*
 * Keeps the state of a suspended AuthTokenStore.getAuthorization call, with a slot for the store,
 * and resumes it by calling that method again with this object.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link AuthTokenStore#getAuthorization}.
 */
public final class RegistrationStepContinuation extends ContinuationImpl {
    public AuthTokenStore store;
    public Object result;
    public int label;
    public final AuthTokenStore owner;

    public RegistrationStepContinuation(AuthTokenStore authTokenStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authTokenStore;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 and keeps the low bits, e.g. label 2 becomes -2147483646. getAuthorization
        // takes only the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAuthorization(this);
    }
}
