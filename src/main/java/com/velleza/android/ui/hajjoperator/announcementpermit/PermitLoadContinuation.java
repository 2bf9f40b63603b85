/*
 * Saved frame for a suspended call to submitUserDetails: it keeps the view model, a saved model,
 * the last result, a label and a long, and on resume it stores the result and calls that method
 * again with 0L and itself.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PermitLoadContinuation extends ContinuationImpl {

    public final AnnouncementPermitViewModel viewModel;

    public AnnouncementPermitViewModel savedModel;

    public Object result;

    /**
     * Resume point of the suspended method; its sign bit is set on every resume.
     */
    public int label;

    /**
     * Extra long slot kept across suspension alongside savedModel.
     */
    public long startTime;

    public PermitLoadContinuation(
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
        // The 0L and this continuation are what every resume passes back in.
        return this.viewModel.submitUserDetails(0L, this);
    }
}
