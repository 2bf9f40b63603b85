package app.data.repository;

import app.api.MasjidApi;

public final class MosqueLandCitiesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MasjidRepository repository;
    public MasjidApi session;
    public Object result;
    public int label;

    public MosqueLandCitiesContinuation(MasjidRepository masjidRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = masjidRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters getMosqueLandCities with this object; applying the OR twice gives the same label.
        return this.repository.getMosqueLandCities(this);
    }
}
