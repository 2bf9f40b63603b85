/*
 * Runs as a coroutine body that turns an optional adhkar id into a category selection on the view
 * model. create binds the captured view model and id to a new continuation, invoke builds that
 * copy and runs its body at once, and invokeSuspend checks the id against Adhkar.getEntries()
 * before calling select.
 */
package com.velleza.android.ui.adhkar;

import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectAdhkarCategoryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdhkarViewModel $viewModel;
    public final Integer $adhkarId;

    public SelectAdhkarCategoryTask(AdhkarViewModel adhkarViewModel, Integer num, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = adhkarViewModel;
        this.$adhkarId = num;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectAdhkarCategoryTask(this.$viewModel, this.$adhkarId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke returns Unit once invokeSuspend has run to
        // completion.
        SelectAdhkarCategoryTask delayedTask = (SelectAdhkarCategoryTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        delayedTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value the coroutine resumed with is a failed Result, before any lookup
        // happens.
        ResultKt.throwOnFailure(obj);
        Integer num2 = this.$adhkarId;
        int adhkarId = num2 != null ? num2.intValue() : 0;
        AdhkarViewModel viewModel = this.$viewModel;
        // Select the category whose id matches; a missing id falls back to 0
        for (Object entry : Adhkar.getEntries()) {
            Adhkar category = (Adhkar) entry;
            if (category.getNumber() == adhkarId) {
                // Passes the id itself to select, not the matched entry; the loop only confirms
                // that some entry has that number.
                viewModel.select(adhkarId);
                return Unit.INSTANCE;
            }
        }
        // Reached when no entry's number matches; for example, a null id becomes 0 and ends here
        // if no category has number 0.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
