package app.data.repository;

import app.api.ServiceCardApi;

/**
 * Keeps the channel string and the ServiceCardApi session for getServiceCard.
 */
public final class NotificationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ServiceCardRepository repository;
    public ServiceCardApi session;
    public Object result;
    public int label;
    public String channel;

    public NotificationContinuation(ServiceCardRepository serviceCardRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = serviceCardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters getServiceCard with null and this object.
        return this.repository.getServiceCard(null, this);
    }
}
