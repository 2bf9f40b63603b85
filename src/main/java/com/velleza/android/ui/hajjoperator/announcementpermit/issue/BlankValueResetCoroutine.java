package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

import Q7.E_2;

// Clears the form when the given value is null or blank.
public final class BlankValueResetCoroutine extends X7.j_2 implements f8.p_2 {
    public final String $value;
    public final IssueAnnouncementPermitViewModel this$0;

    public BlankValueResetCoroutine(V7.e_2 continuation, IssueAnnouncementPermitViewModel viewModel, String str) {
        super(2, continuation);
        this.$value = str;
        this.this$0 = viewModel;
    }

    @Override
    public final V7.e_2 create(Object obj, V7.e_2 continuation) {
        // Each start gets a fresh instance carrying the same value and view model.
        return new BlankValueResetCoroutine(continuation, this.this$0, this.$value);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BlankValueResetCoroutine) create(obj, (V7.e_2) continuation)).invokeSuspend(E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W7.a_2 coroutineSuspended = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(obj);
        // Null is tested first, so i0 only sees a non-null string; any other value leaves the form
        // untouched.
        if (this.$value == null || q8.g_2.i0(this.$value)) {
            this.this$0.clearForm();
        }
        return E_2.a;
    }
}
