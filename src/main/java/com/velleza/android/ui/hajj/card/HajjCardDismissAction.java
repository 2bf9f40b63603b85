package com.velleza.android.ui.hajj.card;

import Q7.E_2;
import f8.a_2;

/**
 * Both variants do the same thing: set loading to false, then clear url.
 */
public final class HajjCardDismissAction implements a_2 {
    public final int variant;
    public final HajjCardViewModel viewModel;

    public HajjCardDismissAction(final HajjCardViewModel viewModel, final int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    this.viewModel.loading.setValue(Boolean.FALSE);
                    this.viewModel.url.setValue(null);
                    return E_2.a;
                }
            default:
                {
                    this.viewModel.loading.setValue(Boolean.FALSE);
                    this.viewModel.url.setValue(null);
                    return E_2.a;
                }
        }
    }
}
