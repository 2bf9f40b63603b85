/*
 * Clears the loading flag and the url on HajjCardViewModel and returns Unit.INSTANCE; both
 * variants do the same, so variant has no effect on the outcome.
 */
package com.velleza.android.ui.hajj.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HajjCardDismissAction implements Function0 {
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
                    // Loading is set to false first and url to null second; repeated calls just
                    // write the same values again.
                    this.viewModel.getLoading().setValue(Boolean.FALSE);
                    this.viewModel.getUrl().setValue(null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.viewModel.getLoading().setValue(Boolean.FALSE);
                    this.viewModel.getUrl().setValue(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
