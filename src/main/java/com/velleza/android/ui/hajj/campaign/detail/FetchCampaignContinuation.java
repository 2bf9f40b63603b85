/*
 * Continuation used when loadTerms on CampaignDetailViewModel suspends; resuming it calls
 * loadTerms again with this same object.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCampaignContinuation extends ContinuationImpl {
    public int label;
    public CampaignDetailViewModel savedViewModel;
    public Object result;
    public final CampaignDetailViewModel viewModel;

    public FetchCampaignContinuation(CampaignDetailViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resumed value is kept in result and the sign bit of label is set before loadTerms is
        // called again with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadTerms(this);
    }
}
