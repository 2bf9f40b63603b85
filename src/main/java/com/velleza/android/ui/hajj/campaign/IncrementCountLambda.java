/*
 * Coroutine body that pages the search forward. When visibleState reads true and
 * searchState.hasMore is true, currentPage goes up by one and searchPackages runs. Any other
 * combination leaves the state untouched.
 */
package com.velleza.android.ui.hajj.campaign;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Loads the next page of packages when the list end is visible and more results exist. */
public final class IncrementCountLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CampaignSelectionViewModel viewModel;
    public final State visibleState;

    public IncrementCountLambda(CampaignSelectionViewModel viewModel, State visibleState, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IncrementCountLambda(this.viewModel, this.visibleState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Makes a fresh copy bound to the given completion and runs its body at once. The caller
        // gets Unit whatever invokeSuspend returns.
        IncrementCountLambda lambda = (IncrementCountLambda) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if ((Boolean) this.visibleState.getValue()) {
            CampaignSelectionViewModel viewModel = this.viewModel;
            CampaignInput state = viewModel.searchState;
            if ((Boolean) state.hasMore.getValue()) {
                MutableState currentPage = state.currentPage;
                // The page is advanced before searchPackages is called; for example, page 3
                // becomes 4. The value is read through Number and written back as a boxed Long,
                // the same type ResetCountLambda writes.
                currentPage.setValue(((Number) currentPage.getValue()).longValue() + 1L);
                viewModel.searchPackages();
            }
        }
        return Unit.INSTANCE;
    }
}
