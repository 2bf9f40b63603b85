/*
 * Continuation used when updateCampaignRecord on CampaignDetailViewModel suspends; resuming it
 * calls that method again through this object.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCampaignContinuation extends ContinuationImpl {
    public int label;
    public CampaignDetailViewModel savedViewModel;
    public Object result;
    public final CampaignDetailViewModel viewModel;

    public LoadCampaignContinuation(CampaignDetailViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The call passes 0L and null for the first two arguments, with result already saved and
        // the sign bit of label set, and this object as the continuation.
        return this.viewModel.updateCampaignRecord(0L, null, this);
    }
}
