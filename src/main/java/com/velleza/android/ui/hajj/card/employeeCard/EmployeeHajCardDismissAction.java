/*
 * Clears the url state of EmployeeHajCardViewModel; invoke returns Unit.INSTANCE for every
 * variant.
 */
package com.velleza.android.ui.hajj.card.employeeCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both variants do the same thing: hide the url, then clear it.
 */
public final class EmployeeHajCardDismissAction implements Function0 {
    /**
     * Any int is accepted; 0 and every other value reach identical branches.
     */
    public final int variant;
    public final EmployeeHajCardViewModel viewModel;

    public EmployeeHajCardDismissAction(final EmployeeHajCardViewModel viewModel, final int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // Visibility goes to false before the url is nulled; calling again just
                    // repeats the same two writes.
                    this.viewModel.get_isUrlVisible().setValue(Boolean.FALSE);
                    this.viewModel.get_url().setValue(null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.viewModel.get_isUrlVisible().setValue(Boolean.FALSE);
                    this.viewModel.get_url().setValue(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
