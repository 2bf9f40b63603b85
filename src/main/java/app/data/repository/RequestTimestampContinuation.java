/*
 * Keeps two strings, a long timestamp and a HajjOperatorApi request across a suspended
 * HajjRemoteRepository.validateEmployeeOtp call. result and label are written each time this
 * object resumes.
 */
package app.data.repository;

import app.api.HajjOperatorApi;

/**
 * validateEmployeeOtp takes this object second, after 0L and before two nulls.
 */
public final class RequestTimestampContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String id;
    public String name;
    public Object result;
    public final HajjRemoteRepository this$0;
    public int label;
    public HajjOperatorApi request;
    public long timestamp;

    public RequestTimestampContinuation(HajjRemoteRepository hajjRemoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets just the sign bit, so label 1 turns into -2147483647 while its
        // low bits still read 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.validateEmployeeOtp(0L, null, null, this);
    }
}
