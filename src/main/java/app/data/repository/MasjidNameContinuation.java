package app.data.repository;

import app.api.MasjidApi;

/**
 * searchMasajid takes this object first, followed by three nulls. The other entry points here
 * take it last.
 */
public final class MasjidNameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Long id;
    public String name;
    public Object result;
    public final MasjidRepository this$0;
    public int label;
    public MasjidApi request;
    public String token;

    public MasjidNameContinuation(MasjidRepository masjidRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = masjidRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchMasajid(null, null, null, this);
    }
}
