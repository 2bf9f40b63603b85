/*
 * Resumes HajjRepository.selectCampaign: invokeSuspend saves the outcome in result, flags label
 * and calls selectCampaign again with this object, which holds the SelectCampaignPayload, request
 * and session across the suspension.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.HajjApi;

import com.velleza.android.data.entities.Hajj;

public final class SelectCampaignContinuation extends ContinuationImpl {
    public HajjApi request;
    public HajjRepository session;
    public Object result;
    public final HajjRepository api;
    public int label;
    public Hajj.SelectCampaignPayload payload;

    public SelectCampaignContinuation(HajjRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        // The returned value, either a final result or the suspended marker, goes straight back to
        // ContinuationImpl.
        return this.api.selectCampaign(null, this);
    }
}
