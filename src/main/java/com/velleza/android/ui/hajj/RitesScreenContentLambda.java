package com.velleza.android.ui.hajj;

import Q7.E_2;

import androidx.compose.foundation.pager.J;
import androidx.compose.runtime.Composer;

import com.velleza.android.ui.login.corporate.credentialLinking.CorporateCredentialLinkingViewModel;
import com.velleza.android.ui.login.corporate.credentialLinking.CorporateOtpLinkingFormKt;

public final class RitesScreenContentLambda implements f8.p_2 {

    public final int changedFlags;

    public final f8.a_2 onSecond;
    public final f8.a_2 onFirst;

    public final Q7.c_2 onCallback;

    /**
     * This is typed Object because it holds a J for kinds 0 and 1 and a
     * CorporateCredentialLinkingViewModel for kind 2.
     */
    public final Object target;

    public final boolean enabled;

    public final int kind;

    /**
     * Use this constructor only with kind 0 or 1. Kind 2 would cast target to
     * CorporateCredentialLinkingViewModel and onCallback to f8.a_2, and both casts would fail.
     */
    public RitesScreenContentLambda(final J target, final f8.a_2 onFirst, final f8.a_2 onSecond, final boolean enabled, final f8.l_2 onCallback, final int changedFlags, final int kind) {
        this.kind = kind;
        this.target = target;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.enabled = enabled;
        this.onCallback = onCallback;
        this.changedFlags = changedFlags;
    }

    public RitesScreenContentLambda(final CorporateCredentialLinkingViewModel viewModel, boolean enabled, f8.a_2 onFirst, f8.a_2 onSecond, f8.a_2 onCallback, int changedFlags) {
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
        // Kind 0 draws the landscape layout and kind 1 the portrait one, with identical arguments.
        // Any other kind renders the corporate OTP form.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) value;
                ((Integer) changed).getClass();

                // These casts rely on the constructor matching the kind. A mismatch throws
                // ClassCastException during composition, not at construction.
                f8.l_2 onCallback = (f8.l_2) this.onCallback;
                int changedFlags = this.changedFlags;
                RitesScreenKt.renderLandscape((J) this.target, this.onFirst, this.onSecond, this.enabled, onCallback, composer, changedFlags);

                return E_2.a;
            }

            case 1: {
                Composer composer = (Composer) value;
                ((Integer) changed).getClass();

                f8.l_2 onCallback = (f8.l_2) this.onCallback;
                int changedFlags = this.changedFlags;
                RitesScreenKt.renderPortrait((J) this.target, this.onFirst, this.onSecond, this.enabled, onCallback, composer, changedFlags);

                return E_2.a;
            }

            default: {
                Composer composer = (Composer) value;
                ((Integer) changed).intValue();

                // Only this branch sets the low bit of the flags before forwarding them. Kinds 0
                // and 1 pass changedFlags unchanged.
                int changedFlags = androidx.compose.runtime.e_2.z(this.changedFlags | 1);
                CorporateOtpLinkingFormKt.CorporateOtpLinkingForm((CorporateCredentialLinkingViewModel) this.target, this.enabled,
                        this.onFirst, this.onSecond, (f8.a_2) this.onCallback, composer, changedFlags);

                return E_2.a;
            }
        }
    }
}
