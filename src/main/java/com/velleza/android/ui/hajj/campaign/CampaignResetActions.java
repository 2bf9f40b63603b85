/*
 * One Function0 class covers four reset actions on CampaignSelectionViewModel, chosen by kind.
 * Each action writes to the view model's searchState and then calls resetSearch, offers a
 * ClearSelectionEvent, or both. Only kind 0 also calls searchPackages.
 */
package com.velleza.android.ui.hajj.campaign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CampaignResetActions implements Function0 {
    /**
     * Selects the action: 0 restarts the search, 1 clears the start date, 2 clears the end date,
     * and any other value clears every filter.
     */
    public final int kind;
    public final CampaignSelectionViewModel viewModel;

    public CampaignResetActions(CampaignSelectionViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // resetSearch is called before searchPackages, so the search request follows whatever
            // resetSearch has changed.
            case 0: {
                CampaignSelectionViewModel viewModel = this.viewModel;
                viewModel.resetSearch();
                viewModel.searchPackages();
                return Unit.INSTANCE;
            }
            case 1: {
                CampaignSelectionViewModel viewModel = this.viewModel;
                // Clearing a single date only offers the marker event. No search starts here.
                viewModel.searchState.fromDate.setValue(null);
                viewModel.eventChannel.offer(new ClearSelectionEvent());
                return Unit.INSTANCE;
            }
            case 2: {
                CampaignSelectionViewModel viewModel = this.viewModel;
                viewModel.searchState.toDate.setValue(null);
                viewModel.eventChannel.offer(new ClearSelectionEvent());
                return Unit.INSTANCE;
            }
            // Full reset: filters and dates become null, the three busy flags become false and
            // sortKey becomes 1. resetSearch follows, but searchPackages is not called.
            default: {
                CampaignSelectionViewModel viewModel = this.viewModel;
                CampaignInput state = viewModel.searchState;
                state.packageNumber.setValue(null);
                state.operator.setValue(null);
                state.goingTo.setValue(null);
                state.priceRange.setValue(null);
                state.area.setValue(null);
                state.fromDate.setValue(null);
                state.toDate.setValue(null);
                state.isMasterLoading.setValue(Boolean.FALSE);
                state.isSending.setValue(Boolean.FALSE);
                state.isSearching.setValue(Boolean.FALSE);
                state.sortKey.setValue(1);
                viewModel.resetSearch();
                return Unit.INSTANCE;
            }
        }
    }
}
