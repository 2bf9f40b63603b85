/*
 * Resumes DonationRepository.fetchPaymentStatus: invokeSuspend keeps the awaited outcome in value,
 * flags label and re-enters fetchPaymentStatus with this object, whose record and key fields span
 * the suspension.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.DonationApi;

public final class EmirateSaveContinuation extends ContinuationImpl {
    public DonationApi record;
    public final DonationRepository api;
    public int label;
    public String key;
    public Object value;

    public EmirateSaveContinuation(DonationRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        // The outcome is not passed as an argument here; it travels in this object's value field.
        return this.api.fetchPaymentStatus(null, this);
    }
}
