package app.data.repository;

import app.api.MasjidApi;

public final class ProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MasjidRepository repository;
    public MasjidApi session;
    public long timestamp;
    public Object result;
    public int label;

    public ProfileContinuation(MasjidRepository masjidRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = masjidRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters getMosqueLandAreas with 0L and this object; the OR leaves label's low bits
        // untouched.
        return this.repository.getMosqueLandAreas(0L, this);
    }
}
