/*
 * Keeps a HajjOperatorApi request and a long timestamp across a suspended
 * HajjRemoteRepository.getEmployees call, with result and label written on each resume.
 */
package app.data.repository;

import app.api.HajjOperatorApi;

/**
 * Calls HajjRemoteRepository.getEmployees again with 0L and this object. timestamp is a field
 * here.
 */
public final class TimestampContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final HajjRemoteRepository this$0;
    public int label;
    public HajjOperatorApi request;
    public long timestamp;

    public TimestampContinuation(HajjRemoteRepository hajjRemoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE keeps the step bits and sets the sign bit: label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getEmployees(0L, this);
    }
}
