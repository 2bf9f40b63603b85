/*
 * Function of composer and flags that calls one of two screens again with the same view model and
 * callbacks: kind 0 renders LicenseRenewalSteps and any other kind renders LicenseAttachmentsPage.
 * The Integer argument is never read, so only the stored changedBits drive the flags.
 */
package com.velleza.android.ui.hajjoperator.renewalform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AttachmentScreenContent implements Function2 {
    public final int kind;
    public final LicenseRenewalViewModel viewModel;
    public final Function1 onAction;
    public final Function0 onDismiss;
    /**
     * Flags captured when this object was built; each invoke sets their low bit before passing
     * them through updateChangedFlags, so 4 becomes 5.
     */
    public final int changedBits;

    public AttachmentScreenContent(LicenseRenewalViewModel viewModel, Function1 onAction, Function0 onDismiss, int changedBits, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // Passes changedBits on with the force flag, like the default branch.
                HajjOperatorRenewLicenseScreenKt.LicenseRenewalSteps(this.viewModel, this.onAction, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                // Same flag value as the kind 0 branch, only computed into a local first.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                LicenseAttachmentsPageKt.LicenseAttachmentsPage(this.viewModel, this.onAction, this.onDismiss, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
