/*
 * Resume state for the view model's suspending loadPackages: it holds the owner, a view model
 * slot, the last result and a flag word.
 */
package com.velleza.android.ui.hajj.campaign;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public int resultFlags;
    public CampaignSelectionViewModel viewModel;
    public Object result;
    public final CampaignSelectionViewModel owner;

    public ViewModelContinuation(CampaignSelectionViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result and sets the highest bit of resultFlags, then re-enters loadPackages
        // with this same continuation.
        this.result = result;
        this.resultFlags |= 0x80000000;
        return this.owner.loadPackages(this);
    }
}
