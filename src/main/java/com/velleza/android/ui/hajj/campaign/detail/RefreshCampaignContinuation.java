package com.velleza.android.ui.hajj.campaign.detail;

import X7.c_2;

public final class RefreshCampaignContinuation extends c_2 {
    public int label;
    public CampaignDetailViewModel savedViewModel;
    public Object result;
    public final CampaignDetailViewModel viewModel;

    public RefreshCampaignContinuation(CampaignDetailViewModel viewModel, c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Keeps the result, sets the sign bit of label with its low bits unchanged, then re-enters
        // refreshCampaign.
        return this.viewModel.refreshCampaign(this);
    }
}
