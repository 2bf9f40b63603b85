/*
 * Wraps a HajjGuideViewModel in a no-argument callback that calls clearState on it when invoked.
 */
package com.velleza.android.ui.hajjservices.guide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuideStateResetAction implements Function0 {
    public final int kind;
    public final HajjGuideViewModel viewModel;

    /**
     * kind is stored, but both branches of invoke make the same clearState call, so 0 and any
     * other value behave alike.
     */
    public GuideStateResetAction(HajjGuideViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                HajjGuideViewModel viewModel = this.viewModel;
                Boolean falseValue = Boolean.FALSE;
                // Returns Unit after clearing, since a Function0 needs a result.
                viewModel.clearState();
                return Unit.INSTANCE;
            }
            default: {
                HajjGuideViewModel viewModel = this.viewModel;
                Boolean falseValue = Boolean.FALSE;
                viewModel.clearState();
                return Unit.INSTANCE;
            }
        }
    }
}
