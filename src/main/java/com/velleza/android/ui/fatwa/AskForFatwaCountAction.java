package com.velleza.android.ui.fatwa;

import kotlin.Unit;

import androidx.compose.runtime.State;

import com.velleza.android.util.UiState;

import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Variant 0 resets the status to Idle and returns Unit. Any other value returns a count.
 */
public final class AskForFatwaCountAction implements Function0 {
    public final int variant;
    public final Object sourceState;

    public AskForFatwaCountAction(Object obj, int i) {
        this.variant = i;
        this.sourceState = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                UiState uiState = UiState.Idle;
                ((AskForFatwaViewModel) this.sourceState).setStatus(uiState, null);
                return Unit.INSTANCE;
            default:
                // One more than the list size: an empty list gives 1 and three items give 4.
                return Integer.valueOf(((List) ((State) this.sourceState).getValue()).size() + 1);
        }
    }
}
