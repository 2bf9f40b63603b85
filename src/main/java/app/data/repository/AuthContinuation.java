package app.data.repository;

import app.api.ServiceCardApi;

public final class AuthContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ServiceCardRepository repository;
    public ServiceCardApi session;
    public Object result;
    public int label;

    public AuthContinuation(ServiceCardRepository serviceCardRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = serviceCardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters getServiceOwners with this object; the sign bit is set and the low bits of label
        // stay as they were.
        return this.repository.getServiceOwners(this);
    }
}
