package com.velleza.android.ui.hajj.card.employeeCard;

import X7.c_2;

public final class EmployeeHajCardContinuation extends c_2 {
    public int label;
    public EmployeeHajCardViewModel savedViewModel;
    public Object result;
    public final EmployeeHajCardViewModel viewModel;

    public EmployeeHajCardContinuation(EmployeeHajCardViewModel viewModel, c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Keeps the result and sets the sign bit of label, so 2 becomes 0x80000002, then re-enters
        // loadCard with null.
        return this.viewModel.loadCard(null, this);
    }
}
