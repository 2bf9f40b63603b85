/*
 * A suspend block bound to an IssueWorkPermitViewModel and a draft title. When run, it clears the
 * view model's form if the title is null or blank, and otherwise leaves the form untouched. create
 * builds a fresh instance with the same two captured values for each start, and invoke runs that
 * instance's body at once with Unit. The body never suspends, so it finishes in one pass.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class IssueDraftSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final IssueWorkPermitViewModel viewModel;
    public final String draftTitle;

    public IssueDraftSaveCoroutine(Continuation continuation, IssueWorkPermitViewModel model, String draftTitle) {
        // Arity 2 matches the Function2 interface: a scope and a continuation.
        super(2, continuation);
        this.draftTitle = draftTitle;
        this.viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String title = this.draftTitle;
        return new IssueDraftSaveCoroutine(continuation, viewModel, title);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope value and copies only the captured view model and title.
        IssueDraftSaveCoroutine coroutine = (IssueDraftSaveCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the incoming result is a failed Result, before any change to the
        // form.
        kotlin.ResultKt.throwOnFailure(result);
        String draftTitle = this.draftTitle;
        // a missing or blank title clears the form
        if (draftTitle == null || StringsKt.isBlank(draftTitle)) {
            // For example, a title of three spaces counts as blank and clears the form, while "A"
            // leaves it as is.
            viewModel.clearForm();
        }
        return Unit.INSTANCE;
    }

}
