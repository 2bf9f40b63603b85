/*
 * Coroutine body that asks the dashboard view model to search for a reference id, and skips the
 * call when the id is null. create builds a fresh instance holding the same view model and id for
 * each launch. invoke builds that instance and runs its body at once. The body finishes without
 * suspending.
 */
package com.velleza.android.ui.hajj.followup;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel;

public final class DashboardRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   public final String $referenceId;
   public final HajjDashboardViewModel $dashboardModel;

   public DashboardRefreshCoroutine(Continuation completion, HajjDashboardViewModel dashboardModel, String referenceId) {
      // Arity 2 matches the scope and continuation pair that invoke receives.
      super(2, completion);
      this.$referenceId = referenceId;
      this.$dashboardModel = dashboardModel;
   }

   public final Continuation create(Object value, Continuation $completion) {
      String referenceId = this.$referenceId;
      return new DashboardRefreshCoroutine($completion, this.$dashboardModel, referenceId);
   }

   public final Object invoke(Object scope, Object completion) {
      DashboardRefreshCoroutine coroutine = (DashboardRefreshCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit result = Unit.INSTANCE;
      coroutine.invokeSuspend(result);
      return result;
   }

   public final Object invokeSuspend(Object result) {
      // Rethrows a failure carried in the resume result before any search starts.
      ResultKt.throwOnFailure(result);
      String referenceId = this.$referenceId;
      if (referenceId != null) {
         this.$dashboardModel.search(referenceId);
      }
      return Unit.INSTANCE;
   }
}
