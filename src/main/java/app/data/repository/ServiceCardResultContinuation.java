package app.data.repository;

/**
 * Calls ServiceCardRepository.language again with this object. result holds the value this
 * object was resumed with.
 */
public final class ServiceCardResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ServiceCardRepository this$0;
    public int label;

    public ServiceCardResultContinuation(ServiceCardRepository serviceCardRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = serviceCardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.language(this);
    }
}
