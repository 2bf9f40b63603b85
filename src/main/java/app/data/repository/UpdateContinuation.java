package app.data.repository;

import app.api.HajjOperatorApi;

public final class UpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final HajjRemoteRepository repository;
    public HajjOperatorApi session;
    public Object result;
    public int label;
    public long timestamp;

    public UpdateContinuation(HajjRemoteRepository hajjRemoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters getOperatorInfo with 0L and this object; label keeps its low bits.
        return this.repository.getOperatorInfo(0L, this);
    }
}
