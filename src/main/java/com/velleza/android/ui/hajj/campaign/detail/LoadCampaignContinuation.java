package com.velleza.android.ui.hajj.campaign.detail;

import X7.c_2;

public final class LoadCampaignContinuation extends c_2 {
    public int label;
    public CampaignDetailViewModel savedViewModel;
    public Object result;
    public final CampaignDetailViewModel viewModel;

    public LoadCampaignContinuation(CampaignDetailViewModel viewModel, c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label, so 1 becomes 0x80000001, then re-enters loadCampaign with 0L
        // and null.
        return CampaignDetailViewModel.loadCampaign(this.viewModel, 0L, null, this);
    }
}
