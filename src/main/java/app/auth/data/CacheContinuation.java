/*
 * Resumption frame for UaePassSigner.fetchUserProfile, holding label and repositoryCapture for it.
 * invokeSuspend stores the resumed value in result and calls fetchUserProfile again with this
 * object.
 */
package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheContinuation extends ContinuationImpl {
    public int label;
    public UaePassSigner repositoryCapture;
    public final UaePassSigner repository;
    public Object result;

    public CacheContinuation(UaePassSigner uaePassSigner, ContinuationImpl continuation) {
        super(continuation);
        this.repository = uaePassSigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits as they were, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchUserProfile(null, null, this);
    }
}
