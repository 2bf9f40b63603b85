package com.velleza.android.ui.preachingrequest;

import androidx.compose.runtime.Composer;

/**
 * Recomposition callback that redraws one page of the request form with the same captured
 * arguments.
 */
public final class PageContentLambda implements f8.p_2 {
    // 0 renders the lecture page, anything else the organization page
    public final int kind;
    public final PreachingRequestViewModel $viewModel;
    public final CitySelectionState $state;
    public final f8.l_2 $onEvent;
    public final a0.g_2 $modifier;
    public final int $$changed;

    public PageContentLambda(PreachingRequestViewModel viewModel, CitySelectionState state, f8.l_2 onEvent, a0.g_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$state = state;
        this.$onEvent = onEvent;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 falls through to the organization page, so no kind value is
        // rejected.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 of the captured changed flags is set before they are passed on. The
                // organization branch does the same.
                LecturePageKt.LecturePage(this.$viewModel, this.$state, this.$onEvent, this.$modifier, composer, androidx.compose.runtime.e_2.z(this.$$changed | 1));
                return Q7.E_2.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                OrganizationPageKt.OrganizationPage(this.$viewModel, this.$state, this.$onEvent, this.$modifier, composer2, androidx.compose.runtime.e_2.z(this.$$changed | 1));
                return Q7.E_2.a;
        }
    }
}
