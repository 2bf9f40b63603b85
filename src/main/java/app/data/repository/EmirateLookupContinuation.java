/*
 * Resumes DonationRepository.fetchDonationHistory: invokeSuspend saves the awaited outcome in
 * value, flags label and calls fetchDonationHistory again with this object, while record and
 * session hold that call's objects during the suspension.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.DonationApi;

public final class EmirateLookupContinuation extends ContinuationImpl {
    public DonationApi record;
    public DonationRepository session;
    public final DonationRepository api;
    public int label;
    public Object value;

    public EmirateLookupContinuation(DonationRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry, since the call below receives only this object and no outcome
        // argument.
        this.value = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchDonationHistory(this);
    }
}
