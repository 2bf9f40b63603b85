package app.data.repository;

import app.api.MasjidApi;

public final class AccountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MasjidRepository repository;
    public MasjidApi session;
    public Object result;
    public int label;

    public AccountContinuation(MasjidRepository masjidRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = masjidRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters getContactMethods with this object as its only argument; a label of 0 becomes
        // Integer.MIN_VALUE.
        return this.repository.getContactMethods(this);
    }
}
