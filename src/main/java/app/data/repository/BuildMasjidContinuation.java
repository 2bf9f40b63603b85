package app.data.repository;

import app.api.MasjidApi;
import com.velleza.android.data.entities.Masjid;

/**
 * Calls MasjidRepository.buildMasjid again with a null first argument and this object. payload and
 * request are fields here.
 */
public final class BuildMasjidContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final MasjidRepository this$0;
    public int label;
    public Masjid.BuildMasjidPayload payload;
    public MasjidApi request;

    public BuildMasjidContinuation(MasjidRepository masjidRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = masjidRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildMasjid(null, this);
    }
}
