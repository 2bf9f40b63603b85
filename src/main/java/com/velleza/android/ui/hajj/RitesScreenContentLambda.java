/*
 * A restart callback shared by three composables and picked by kind: 0 calls
 * RitesScreenKt.Landscape, 1 calls RitesScreenKt.Portrait, and any other value calls
 * CorporateOtpLinkingForm. Compose invokes it with a Composer and an Integer; the Integer is only
 * unboxed or null-checked, and the changedFlags stored at construction are forwarded instead.
 * target and onCallback use broad types so one class can carry either a PagerState with a
 * Function1 or a view model with a Function0, and invoke casts them back according to kind.
 */
package com.velleza.android.ui.hajj;

import kotlin.Unit;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import com.velleza.android.ui.login.corporate.credentialLinking.CorporateCredentialLinkingViewModel;
import com.velleza.android.ui.login.corporate.credentialLinking.CorporateOtpLinkingFormKt;

public final class RitesScreenContentLambda implements kotlin.jvm.functions.Function2 {

    public final int changedFlags;

    public final kotlin.jvm.functions.Function0 onSecond;
    public final kotlin.jvm.functions.Function0 onFirst;

    public final kotlin.Function onCallback;

    /**
     * Holds a PagerState for kinds 0 and 1 and a CorporateCredentialLinkingViewModel for kind 2.
     */
    public final Object target;

    public final boolean enabled;

    public final int kind;

    /**
     * Use this constructor only with kind 0 or 1. Kind 2 would cast target to
     * CorporateCredentialLinkingViewModel and onCallback to Function0, and both casts would fail.
     */
    public RitesScreenContentLambda(final PagerState target, final kotlin.jvm.functions.Function0 onFirst, final kotlin.jvm.functions.Function0 onSecond, final boolean enabled, final kotlin.jvm.functions.Function1 onCallback, final int changedFlags, final int kind) {
        this.kind = kind;
        this.target = target;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.enabled = enabled;
        this.onCallback = onCallback;
        this.changedFlags = changedFlags;
    }

    public RitesScreenContentLambda(final CorporateCredentialLinkingViewModel viewModel, boolean enabled, kotlin.jvm.functions.Function0 onFirst, kotlin.jvm.functions.Function0 onSecond, kotlin.jvm.functions.Function0 onCallback, int changedFlags) {
        // This constructor fixes kind to 2, so invoke takes its default branch, where the casts
        // match the types stored here.
        this.kind = 2;

        this.target = viewModel;
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onCallback = onCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object value, final Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) value;
                ((Integer) changed).getClass();

                kotlin.jvm.functions.Function1 onCallback = (kotlin.jvm.functions.Function1) this.onCallback;
                // Example: stored flags 6 become 6 | 1 = 7 before updateChangedFlags adjusts them
                // for the callee.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Arguments go in the order target, onFirst, onSecond, enabled, onCallback;
                // Portrait below receives the same order.
                RitesScreenKt.Landscape((PagerState) this.target, this.onFirst, this.onSecond, this.enabled, onCallback, composer, changedFlags);

                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) value;
                ((Integer) changed).getClass();

                kotlin.jvm.functions.Function1 onCallback = (kotlin.jvm.functions.Function1) this.onCallback;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RitesScreenKt.Portrait((PagerState) this.target, this.onFirst, this.onSecond, this.enabled, onCallback, composer, changedFlags);

                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) value;
                ((Integer) changed).intValue();

                // As in kinds 0 and 1, the low bit of the flags is set before forwarding them.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The order differs from kinds 0 and 1: enabled comes before onFirst and onSecond
                // here.
                CorporateOtpLinkingFormKt.CorporateOtpLinkingForm((CorporateCredentialLinkingViewModel) this.target, this.enabled,
                        this.onFirst, this.onSecond, (kotlin.jvm.functions.Function0) this.onCallback, composer, changedFlags);

                return Unit.INSTANCE;
            }
        }
    }
}
