package app.data.repository;

import app.api.MasjidApi;

public final class ProfileUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MasjidRepository repository;
    public MasjidApi session;
    public Object result;
    public int label;

    public ProfileUpdateContinuation(MasjidRepository masjidRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = masjidRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters getRequestTypes with this object; the OR sets only bit 31, so a label of 0
        // becomes Integer.MIN_VALUE.
        return this.repository.getRequestTypes(this);
    }
}
