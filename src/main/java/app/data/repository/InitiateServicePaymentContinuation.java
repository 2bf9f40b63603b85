package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.PaymentServiceApi;

import com.velleza.android.data.entities.PaymentService;

/**
 * Keeps the api and payload of PaymentRepository.initiatePayment across suspensions; the
 * awaited outcome goes to value.
 */
public final class InitiateServicePaymentContinuation extends ContinuationImpl {
    public PaymentServiceApi api;
    /**
     * Resume point, kept in the low bits beside the flag.
     */
    public int label;
    public final PaymentRepository repository;
    public PaymentService.InitiatePaymentPayload payload;
    public Object value;

    public InitiateServicePaymentContinuation(PaymentRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.initiatePayment(null, null, null, null, null, this);
    }
}
