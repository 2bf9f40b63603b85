/*
 * Holds the DonationApi and the initiate-payment payload while DonationRepository.initiatePayment
 * is suspended; invokeSuspend stores the resumed value and calls initiatePayment again with this
 * frame.
 */
package app.data.repository;

import app.api.DonationApi;

import com.velleza.android.data.entities.Donation;

public final class InitiatePaymentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DonationRepository repository;
    public DonationApi api;
    public Donation.InitiatePaymentPayload payload;

    public InitiatePaymentContinuation(final DonationRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only bit 31 changes, so the step number survives: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.repository.initiatePayment(null, this);
    }
}
