/*
 * Zero-argument callback that clears the Quran detail selection by writing null to the view
 * model's page and aya-index state flows, then returns Unit. Both branches of the switch do the
 * same two writes in the same order, so the variant given to the constructor does not change the
 * outcome.
 */
package com.velleza.android.ui.qurandetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction implements Function0 {
    public final int variant;
    public final QuranDetailViewModel viewModel;

    public ClearSelectionAction(QuranDetailViewModel quranDetailViewModel, int i) {
        this.variant = i;
        this.viewModel = quranDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.get_page().setValue(null);
                this.viewModel.get_ayaIndex().setValue(null);
                return Unit.INSTANCE;
            default:
                this.viewModel.get_page().setValue(null);
                this.viewModel.get_ayaIndex().setValue(null);
                return Unit.INSTANCE;
        }
    }
}
