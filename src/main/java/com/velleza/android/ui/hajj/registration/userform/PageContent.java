/*
 * Renders one registration page, either companion, single page, passport or personal, chosen by
 * caseIndex, and passes the captured view model, form state and event callback plus the invoking
 * composer. The second argument to invoke must be an Integer, but its value is unused.
 */
package com.velleza.android.ui.hajj.registration.userform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageContent implements Function2 {
    public final int caseIndex;

    /**
     * Accepts any caseIndex; values other than 0, 1 and 2 render the personal page.
     */
    public PageContent(
            HajjRegistrationViewModel viewModel,
            HajjRegistrationFormMaster state,
            Function1 onEvent,
            int changedBits,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.state = state;
        this.onEvent = onEvent;
        // Forwarded with bit 0 set; for example 4 becomes 5.
        this.changedBits = changedBits;
    }

    /**
     * Always yields caseIndex 1, the single page; the onEvent and state parameters come in the
     * opposite order from the other constructor.
     */
    public PageContent(
            HajjRegistrationViewModel viewModel,
            Function1 onEvent,
            HajjRegistrationFormMaster state,
            int changedBits
    ) {
        this.caseIndex = 1;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
        this.state = state;
        this.changedBits = changedBits;
    }

    public final HajjRegistrationViewModel viewModel;
    public final HajjRegistrationFormMaster state;
    public final Function1 onEvent;
    public final int changedBits;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = caseIndex;
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        switch (index) {
            case 0:
                // Every case sets bit 0 of changedBits before passing it through updateChangedFlags.
                int companionFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CompanionPageKt.CompanionPage(this.viewModel, this.state, this.onEvent, composer, companionFlags);
                break;
            case 1:
                int singlePageFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // This page takes onEvent before state, unlike the other three.
                HajjRegistrationSinglePageKt.HajjRegistrationSinglePage(this.viewModel, this.onEvent, this.state, composer, singlePageFlags);
                break;
            case 2:
                int passportFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PassportPageKt.PassportPage(this.viewModel, this.state, this.onEvent, composer, passportFlags);
                break;
            default:
                // Reached for caseIndex 3 and also for any other unlisted value, such as -1.
                int personalFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PersonalPageKt.PersonalPage(this.viewModel, this.state, this.onEvent, composer, personalFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
