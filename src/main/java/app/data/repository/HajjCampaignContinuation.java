/*
 * Resumes DonationRepository.submitReceipt: invokeSuspend saves the awaited outcome in result,
 * flags label and re-enters submitReceipt with this object, while record, session and key hold
 * that call's values as it waits.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.DonationApi;

public final class HajjCampaignContinuation extends ContinuationImpl {
    public DonationApi record;
    public DonationRepository session;
    public Object result;
    public final DonationRepository api;
    public int label;
    public String key;

    public HajjCampaignContinuation(DonationRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept on this object, the only argument of the re-entry that can carry it.
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.submitReceipt(null, this);
    }
}
