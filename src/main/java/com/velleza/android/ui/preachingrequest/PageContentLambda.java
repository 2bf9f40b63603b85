/*
 * One callback class serves two pages: kind decides whether invoking it draws the lecture page or
 * the organization page. Both branches receive the same captured view model, form state, event
 * handler and focus manager. A caller therefore supplies these once to restart either page.
 */
package com.velleza.android.ui.preachingrequest;

import androidx.compose.runtime.Composer;

public final class PageContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // 0 renders the lecture page, anything else the organization page
    public final int kind;
    public final PreachingRequestViewModel $viewModel;
    public final PreachingRequestFormMaster $state;
    public final kotlin.jvm.functions.Function1 $onEvent;
    public final androidx.compose.ui.focus.FocusManager $modifier;
    public final int $$changed;

    public PageContentLambda(PreachingRequestViewModel viewModel, PreachingRequestFormMaster state, kotlin.jvm.functions.Function1 onEvent, androidx.compose.ui.focus.FocusManager modifier, int changed, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$state = state;
        this.$onEvent = onEvent;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 of the stored flags before updateChangedFlags marks the call as
                // forced, so the page runs with the captured arguments instead of skipping. The
                // Integer that Compose passes in is not used.
                LecturePageKt.LecturePage(this.$viewModel, this.$state, this.$onEvent, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                OrganizationPageKt.OrganizationPage(this.$viewModel, this.$state, this.$onEvent, this.$modifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
