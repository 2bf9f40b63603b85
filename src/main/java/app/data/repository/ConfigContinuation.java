package app.data.repository;

import app.api.MasjidApi;

public final class ConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MasjidRepository repository;
    public MasjidApi session;
    public Object result;
    public int label;

    public ConfigContinuation(MasjidRepository masjidRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = masjidRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters getPaymentMethods with this object as its only argument; a label of 1 reads
        // 0x80000001 after the OR.
        return this.repository.getPaymentMethods(this);
    }
}
