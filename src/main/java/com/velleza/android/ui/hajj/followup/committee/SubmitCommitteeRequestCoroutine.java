/*
 * Coroutine body that submits the committee request through the view model and raises its loading
 * flag around the call. Each launch gets a fresh instance from create. invoke runs the body
 * straight away, and the body passes the stored view model to the static submitRequest helper.
 */
package com.velleza.android.ui.hajj.followup.committee;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SubmitCommitteeRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   public final HajjCommitteeRequestViewModel $viewModel;

   public SubmitCommitteeRequestCoroutine(HajjCommitteeRequestViewModel viewModel, Continuation completion) {
      // Arity 2 matches the scope and continuation pair passed to invoke.
      super(2, completion);
      this.$viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation $completion) {
      return new SubmitCommitteeRequestCoroutine(this.$viewModel, $completion);
   }

   public final Object invoke(Object scope, Object completion) {
      SubmitCommitteeRequestCoroutine coroutine = (SubmitCommitteeRequestCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit result = Unit.INSTANCE;
      coroutine.invokeSuspend(result);
      return result;
   }

   public final Object invokeSuspend(Object result) {
      // Rethrows a failure carried in the resume result before the loading flag changes.
      ResultKt.throwOnFailure(result);
      HajjCommitteeRequestViewModel viewModel = this.$viewModel;
      // Loading flag is raised only while the request is submitted.
      viewModel.setLoading(true);
      HajjCommitteeRequestViewModel.submitRequest(viewModel);
      // Reached only when submitRequest returns normally; a thrown exception skips this line and
      // the flag stays raised.
      viewModel.setLoading(false);
      return Unit.INSTANCE;
   }
}
