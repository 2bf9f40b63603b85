/*
 * Zero-argument callback whose effect is fixed at construction by actionIndex: 0 turns edit mode
 * on in the view model, and any other index sets the load state to Completed and then clears the
 * error message to null.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.velleza.android.util.LoadState;

/**
 * Actions of the announcement permit screen, selected by index.
 */
public final class AnnouncementPermitAction implements Function0<Unit> {

    /**
     * Only 0 is special; every other value, negatives included, takes the default path.
     */
    public final int actionIndex;

    public final AnnouncementPermitViewModel viewModel;

    public AnnouncementPermitAction(AnnouncementPermitViewModel viewModel, int actionIndex) {
        this.actionIndex = actionIndex;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        switch (this.actionIndex) {
            case 0:
                this.viewModel.updateEditMode(true);
                break;
            // Two state writes happen here, load state first and error message second.
            default:
                // Mark loading as completed and clear the error message
                AnnouncementPermitViewModel announcementPermitViewModel = this.viewModel;
                // getClass() throws NullPointerException on a null view model, before either state
                // is written.
                announcementPermitViewModel.getClass();
                LoadState state = LoadState.Completed;
                announcementPermitViewModel.getLoadState().setValue(state);
                announcementPermitViewModel.getErrorMessage().setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
