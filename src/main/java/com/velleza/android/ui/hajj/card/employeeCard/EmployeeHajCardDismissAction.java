package com.velleza.android.ui.hajj.card.employeeCard;

import Q7.E_2;
import f8.a_2;

/**
 * Both variants do the same thing: set loading to false, then set error to null.
 */
public final class EmployeeHajCardDismissAction implements a_2 {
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
                    this.viewModel.loading.setValue(Boolean.FALSE);
                    this.viewModel.error.setValue(null);
                    return E_2.a;
                }
            default:
                {
                    this.viewModel.loading.setValue(Boolean.FALSE);
                    this.viewModel.error.setValue(null);
                    return E_2.a;
                }
        }
    }
}
