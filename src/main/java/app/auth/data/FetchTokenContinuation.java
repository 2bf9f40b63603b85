/*
 * Resumption frame for AuthRepository.saveTokens, with L$0 keeping one String across its
 * suspension. Each resume records result, sets label's sign bit and re-enters saveTokens with this
 * object.
 */
package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTokenContinuation extends ContinuationImpl {
    public String L$0;
    public int label;
    public final AuthRepository repository;
    public Object result;

    public FetchTokenContinuation(AuthRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveTokens(null, this);
    }
}
