/*
 * Resumes PaymentRepository.updatePayment: invokeSuspend keeps the awaited outcome in value, flags
 * label and re-enters updatePayment with this object, whose request and UpdatePaymentPayload
 * fields span the suspension.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.PaymentServiceApi;

import com.velleza.android.data.entities.PaymentService;

public final class UpdatePaymentContinuation extends ContinuationImpl {
    public PaymentServiceApi request;
    /**
     * The resume point; invokeSuspend sets its sign bit, so a label of 2 becomes -2147483646 while
     * the low bits still read 2.
     */
    public int label;
    public final PaymentRepository api;
    public PaymentService.UpdatePaymentPayload payload;
    public Object value;

    public UpdatePaymentContinuation(PaymentRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.updatePayment(0L, null, null, null, this);
    }
}
