/*
 * Coroutine body that advances paging by one page when a visibility state is true and the paged
 * input returned by getMutex reports more items. It reads the visible flag, then hasMore,
 * increments currentPage and calls updateEditMode(false); if either check is false nothing
 * changes. There is no suspension point, and create copies the captured view model and state into
 * a fresh instance for each launch.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

public final class AnnouncementPermitCheckCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final AnnouncementPermitViewModel viewModel;

    /**
     * Read on every run; its value is cast to Boolean and unboxed, so a null value throws.
     */
    public final State visibleState;

    public AnnouncementPermitCheckCoroutine(
            AnnouncementPermitViewModel viewModel,
            State visibleState,
            Continuation<Object> continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.visibleState = visibleState;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        AnnouncementPermitViewModel capturedViewModel = this.viewModel;
        State capturedVisibleState = this.visibleState;

        return (Continuation<Unit>) (Continuation<?>) new AnnouncementPermitCheckCoroutine(
                capturedViewModel,
                capturedVisibleState,
                (Continuation<Object>) continuation);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((AnnouncementPermitCheckCoroutine) (Continuation<?>) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown before any state is read.
        kotlin.ResultKt.throwOnFailure(result);

        boolean isVisible = ((Boolean) this.visibleState.getValue()).booleanValue();

        if (isVisible) {
            AnnouncementPermitViewModel activeViewModel = this.viewModel;

            PagedListInput pagedListInput = activeViewModel.getMutex();
            // hasMore is unboxed the same way, so it must hold a non-null Boolean.
            boolean canLoadMore = ((Boolean) pagedListInput.getHasMore().getValue()).booleanValue();

            if (canLoadMore) {
                MutableState currentPage = pagedListInput.getCurrentPage();

                // Example: page 3 becomes 4, and this write happens before updateEditMode(false)
                // is called.
                int nextPage = ((Number) currentPage.getValue()).intValue();
                currentPage.setValue(Integer.valueOf(nextPage + 1));

                // Reached only after the page has been advanced.
                activeViewModel.updateEditMode(false);
            }
        }

        return Unit.INSTANCE;
    }
}
