package app.data.repository;

import app.api.ServiceCardApi;

/**
 * Calls ServiceCardRepository.getServiceCardsByOwner again with a null first argument and this object.
 * token and request are fields here.
 */
public final class ServiceCardTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ServiceCardRepository this$0;
    public int label;
    public ServiceCardApi request;
    public String token;

    public ServiceCardTokenContinuation(ServiceCardRepository serviceCardRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = serviceCardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getServiceCardsByOwner(null, this);
    }
}
