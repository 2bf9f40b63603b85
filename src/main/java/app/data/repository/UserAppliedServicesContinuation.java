/*
 * Carries a ServiceCard.UserAppliedServicesPayload and a ServiceCardApi request across suspensions
 * of ServiceCardRepository.getUserAppliedServices. result and label are written each time this
 * object resumes.
 */
package app.data.repository;

import app.api.ServiceCardApi;
import com.velleza.android.data.entities.ServiceCard;

/**
 * Calls ServiceCardRepository.getUserAppliedServices again with 0L and this object. payload and
 * request are fields here.
 */
public final class UserAppliedServicesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ServiceCardRepository this$0;
    public int label;
    public ServiceCard.UserAppliedServicesPayload payload;
    public ServiceCardApi request;

    public UserAppliedServicesContinuation(ServiceCardRepository serviceCardRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = serviceCardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE has only the top bit set, so OR-ing makes label negative and keeps its
        // low bits: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getUserAppliedServices(0L, this);
    }
}
