package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.PaymentServiceApi;

import com.velleza.android.data.entities.PaymentService;

/**
 * Keeps the request and payload of PaymentRepository.initiatePayment across suspensions; the
 * awaited outcome goes to value.
 */
public final class InitiatePaymentContinuation2 extends ContinuationImpl {
    public PaymentServiceApi request;
    /**
     * Resume point, kept in the low bits beside the flag.
     */
    public int label;
    public final PaymentRepository api;
    public PaymentService.InitiatePaymentPayload payload;
    public Object value;

    public InitiatePaymentContinuation2(PaymentRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.initiatePayment(null, null, null, null, null, this);
    }
}
