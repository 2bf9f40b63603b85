package app.data.repository;

import app.api.HajjOperatorApi;

public final class PaymentStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final HajjRemoteRepository repository;
    public HajjOperatorApi session;
    public int label;
    public long timestamp;
    public Object result;

    public PaymentStatusContinuation(HajjRemoteRepository hajjRemoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters getJobs with 0L and this object; after the OR, a label of 1 reads
        // -2147483647.
        return this.repository.getJobs(0L, this);
    }
}
