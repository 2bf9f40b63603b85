/*
 * Turns one of several CounterViewModel state changes into a no-argument Function0, fixing which
 * one at construction through caseIndex, so a single class can supply several callbacks.
 */
package com.velleza.android.ui.adhkar.counter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterViewModelAction implements Function0 {
    public final int caseIndex;
    public final CounterViewModel viewModel;

    public CounterViewModelAction(CounterViewModel counterViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        viewModel = counterViewModel;
    }

    @Override
    public final Object invoke() {
        // 0 hides the set-count dialog, 1 shows it, and 2 resets the count to a boxed 0L. Any
        // other value, 3 or negative alike, shows the dialog just as 1 does.
        switch (this.caseIndex) {
            case 0:
                Boolean bool = Boolean.FALSE;
                viewModel.getSetCountDialogVisible().setValue(bool);
                return Unit.INSTANCE;
            case 1:
                Boolean bool_1 = Boolean.TRUE;
                viewModel.getSetCountDialogVisible().setValue(bool_1);
                return Unit.INSTANCE;
            case 2:
                Long bool_2 = 0L;
                viewModel.getCount().setValue(bool_2);
                return Unit.INSTANCE;
            default:
                Boolean bool_3 = Boolean.TRUE;
                viewModel.getSetCountDialogVisible().setValue(bool_3);
                return Unit.INSTANCE;
        }
    }
}
