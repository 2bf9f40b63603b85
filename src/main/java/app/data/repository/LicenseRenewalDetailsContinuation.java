package app.data.repository;

import app.api.HajjOperatorApi;

public final class LicenseRenewalDetailsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final HajjRemoteRepository repository;
    public HajjOperatorApi session;
    public Object result;
    public int label;
    public String phone;

    public LicenseRenewalDetailsContinuation(HajjRemoteRepository hajjRemoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters getLicenseRenewalDetails with null and this object; the phone field is carried on this
        // object.
        return this.repository.getLicenseRenewalDetails(null, this);
    }
}
