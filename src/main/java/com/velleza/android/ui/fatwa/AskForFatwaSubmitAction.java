package com.velleza.android.ui.fatwa;

import kotlin.Unit;

import com.velleza.android.util.UiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class AskForFatwaSubmitAction implements Function0 {
    public final int variant;
    public final Object target;
    public final Object payload;

    /**
     * The meaning of target and payload depends on the variant. A wrong pairing throws
     * ClassCastException.
     */
    public AskForFatwaSubmitAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke() {
        Long longOrNull;
        switch (this.variant) {
            case 0:
                // The status is set before the callback runs, in both this branch and the next.
                UiState uiState = UiState.Idle;
                ((AskForFatwaViewModel) this.target).setStatus(uiState, null);
                ((Function0) this.payload).invoke();
                break;
            case 1:
                UiState uiState2 = UiState.Loading;
                ((AskForFatwaViewModel) this.target).setStatus(uiState2, null);
                ((Function0) this.payload).invoke();
                break;
            default:
                // Empty or non-numeric text falls back to 0: "42" gives "fatwa/42" and "abc" gives
                // "fatwa/0".
                longOrNull = StringsKt.toLongOrNull((String) this.payload);
                String route = "fatwa/" + (longOrNull != null ? longOrNull.longValue() : 0L);
                ((Function1) this.target).invoke(route);
                break;
        }
        return Unit.INSTANCE;
    }
}
