/*
 * Saves the state of a suspended HajjRemoteRepository.login call and hands control back to it when
 * the awaited result arrives.
 */
package app.data.repository;

import app.api.HajjOperatorApi;

/**
 * Calls HajjRemoteRepository.login again with two nulls and this object. name and token
 * are fields here.
 */
public final class OperatorLoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String name;
    public Object result;
    public final HajjRemoteRepository this$0;
    public int label;
    public HajjOperatorApi request;
    public String token;

    public OperatorLoginContinuation(HajjRemoteRepository hajjRemoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells login to resume this frame from its stored label rather than start
        // anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.login(null, null, this);
    }
}
