/*
 * Runs a one-shot coroutine body that calls clearForm on an IssueAnnouncementPermitViewModel when
 * a captured string is null or blank. create copies the captured view model and string into a
 * fresh instance bound to a new continuation. invoke runs invokeSuspend on that copy right away.
 * The body has no suspension point, so it finishes in one step and returns Unit.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

import kotlin.Unit;

// Clears the form when the given value is null or blank.
public final class BlankValueResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $value;
    public final IssueAnnouncementPermitViewModel this$0;

    /**
     * super(2, continuation) declares an arity of two, matching the two arguments that
     * Function2.invoke receives.
     */
    public BlankValueResetCoroutine(kotlin.coroutines.Continuation continuation, IssueAnnouncementPermitViewModel viewModel, String str) {
        super(2, continuation);
        this.$value = str;
        this.this$0 = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BlankValueResetCoroutine(continuation, this.this$0, this.$value);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BlankValueResetCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the object passed in carries a failure, so a failed
        // resumption never reaches clearForm.
        kotlin.ResultKt.throwOnFailure(obj);
        // Null is tested first, so isBlank only sees a non-null string; any other value leaves the form
        // untouched.
        if (this.$value == null || kotlin.text.StringsKt.isBlank(this.$value)) {
            this.this$0.clearForm();
        }
        return Unit.INSTANCE;
    }
}
