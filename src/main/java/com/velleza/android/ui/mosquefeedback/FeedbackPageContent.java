/*
 * Wraps one of four page composables as a Function2 so it can be called later with a Composer and
 * an Integer. kind picks the page: 0 draws AddDetailsPage, 1 draws SearchBox, 2 draws SearchPage,
 * and any other value draws SelectMaintenanceTypePage. Each page gets the stored view model and
 * flags derived from the stored changed value.
 */
package com.velleza.android.ui.mosquefeedback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedbackPageContent implements Function2 {
    public final int kind;
    public final MosqueFeedbackViewModel viewModel;
    public final int changed;

    public FeedbackPageContent(MosqueFeedbackViewModel viewModel, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;
        switch (kind) {
            case 0: {
                // The Integer argument is only touched and never used; the page gets flags built
                // from the stored changed value instead.
                integer.intValue();
                // Bit 0 is set before the adjustment, so a stored changed of 0 goes into
                // updateChangedFlags as 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AddDetailsPageKt.AddDetailsPage(viewModel, composer, flags);
                return Unit.INSTANCE;
            }

            case 1: {
                // Like the others, this branch sets the lowest bit of changed and runs it
                // through updateChangedFlags first.
                integer.getClass();
                SearchPageKt.SearchBox(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }

            case 2: {
                integer.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SearchPageKt.SearchPage(viewModel, composer, flags);
                return Unit.INSTANCE;
            }

            // Any kind outside 0 to 2 lands here, so an unexpected value still draws
            // SelectMaintenanceTypePage instead of failing.
            default: {
                integer.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SelectMaintenanceTypePageKt.SelectMaintenanceTypePage(viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
