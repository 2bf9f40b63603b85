/*
 * No-argument action whose behavior is fixed by the constructor used: one re-runs the view model
 * search with the current relation ID, the other empties the relation ID and searches with an
 * empty string.
 */
package com.velleza.android.ui.hajj.registration.userform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFieldAction implements Function0 {
    public final int caseIndex;

    /**
     * Parameter order selects the mode: stateHolder first gives case 1, the clearing branch.
     */
    public ClearFieldAction(HajjRegistrationInput stateHolder, HajjRegistrationViewModel viewModel) {
        this.caseIndex = 1;
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
    }

    public ClearFieldAction(HajjRegistrationViewModel viewModel, HajjRegistrationInput stateHolder) {
        this.caseIndex = 0;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }
    public final HajjRegistrationViewModel viewModel;
    public final HajjRegistrationInput stateHolder;

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                String value = (String) stateHolder.getRelationID().getValue();
                viewModel.onSearchQuery(value);
                break;
            default:
                // The field is emptied before the search so both end up holding the same empty
                // value.
                stateHolder.getRelationID().setValue("");
                viewModel.onSearchQuery("");
                break;
        }
        return Unit.INSTANCE;
    }
}
