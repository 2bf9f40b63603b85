/*
 * Continuation used when loadCard on EmployeeHajCardViewModel suspends; resuming it stores the
 * value in result, sets the sign bit of label and calls loadCard again with null and this object.
 */
package com.velleza.android.ui.hajj.card.employeeCard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmployeeHajCardContinuation extends ContinuationImpl {
    public int label;
    public EmployeeHajCardViewModel savedViewModel;
    public Object result;
    public final EmployeeHajCardViewModel viewModel;

    public EmployeeHajCardContinuation(EmployeeHajCardViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadCard(null, this);
    }
}
