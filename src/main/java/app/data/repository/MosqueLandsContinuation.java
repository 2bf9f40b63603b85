package app.data.repository;

import app.api.MasjidApi;

/**
 * startTime and endTime keep the range for getMosqueLands across suspensions.
 */
public final class MosqueLandsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MasjidRepository repository;
    public MasjidApi session;
    public long startTime;
    public Object result;
    public int label;
    public long endTime;

    public MosqueLandsContinuation(MasjidRepository masjidRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = masjidRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters with two zero longs and this object.
        return this.repository.getMosqueLands(0L, 0L, this);
    }
}
