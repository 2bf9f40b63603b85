/*
 * Registration event carrying the chosen branch in a single final field, set once at construction.
 */
package com.velleza.android.ui.qurancenter;

import com.velleza.android.data.entities.QuranCenter;

public final class BranchSelectedEvent extends QuranRegistrationEvent {
    public final QuranCenter.Branch branch;

    public BranchSelectedEvent(QuranCenter.Branch branch) {
        this.branch = branch;
    }
}
