/*
 * Saved frame for a suspended call to loadHajjOperatorDetails: it holds the view model, a saved
 * model, the last result and a label, and on resume it stores the result and calls that method
 * again with itself.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PermitFetchContinuation extends ContinuationImpl {

    public final AnnouncementPermitViewModel viewModel;

    public AnnouncementPermitViewModel savedModel;

    /**
     * Holds the value delivered on the most recent resume.
     */
    public Object result;

    /**
     * Resume point of the suspended method; the sign bit is added on each resume.
     */
    public int label;

    public PermitFetchContinuation(
            AnnouncementPermitViewModel viewModel,
            ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadHajjOperatorDetails(this);
    }
}
