/*
 * Resumption frame for HajjRepository.fetchProfile that keeps a HajjRepository and a HajjApi
 * across the suspension; fetchProfile takes only the continuation, so no other state is stored.
 */
package app.data.repository;

import app.api.HajjApi;

public final class LoadProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public HajjRepository source;
    public HajjApi api;
    public final HajjRepository repository;

    public LoadProfileContinuation(final HajjRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // label 1 becomes -2147483647 here.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchProfile(this);
    }
}
