/*
 * Continuation used when loadSendTerms on CampaignDetailViewModel suspends; resuming it stores the
 * value in result, sets the sign bit of label and calls loadSendTerms again with this object.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshCampaignContinuation extends ContinuationImpl {
    public int label;
    public CampaignDetailViewModel savedViewModel;
    public Object result;
    public final CampaignDetailViewModel viewModel;

    public RefreshCampaignContinuation(CampaignDetailViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadSendTerms(this);
    }
}
