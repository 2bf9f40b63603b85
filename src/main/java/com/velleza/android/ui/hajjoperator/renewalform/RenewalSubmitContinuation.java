/*
 * Resumption state for the view model's fetchLicense suspend call. On resume it stores the result
 * and calls fetchLicense again, passing itself.
 */
package com.velleza.android.ui.hajjoperator.renewalform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenewalSubmitContinuation extends ContinuationImpl {
    public LicenseRenewalViewModel savedModel;
    public int label;
    public final LicenseRenewalViewModel model;
    public Object result;

    public RenewalSubmitContinuation(LicenseRenewalViewModel model, ContinuationImpl continuation) {
        // Keeps the caller's continuation so that completion flows back to it.
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the label so the suspend function resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        return model.fetchLicense(null, null, null, this);
    }
}
