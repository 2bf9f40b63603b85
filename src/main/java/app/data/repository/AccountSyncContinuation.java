package app.data.repository;

import app.api.MasjidApi;

public final class AccountSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MasjidRepository repository;
    public MasjidApi session;
    public Object result;
    public int label;

    public AccountSyncContinuation(MasjidRepository masjidRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = masjidRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters getMaintenanceTypes with this object as its sole argument; a label of 3 would
        // read 0x80000003.
        return this.repository.getMaintenanceTypes(this);
    }
}
