/*
 * Coroutine body that derives a form state's non-family flag from its dashboard mode. Each launch
 * gets a fresh instance from create, holding the same form state. invoke runs the body at once
 * without suspending. The body reads one state value and writes the other.
 */
package com.velleza.android.ui.hajj.followup;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.velleza.android.ui.hajj.dashboard.DashboardMode;

public final class FamilyModeSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   public final FamilyMemberFormState $state;

   public FamilyModeSyncCoroutine(FamilyMemberFormState state, Continuation completion) {
      // Arity 2 matches the scope and continuation pair passed to invoke.
      super(2, completion);
      this.$state = state;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new FamilyModeSyncCoroutine(this.$state, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      FamilyModeSyncCoroutine coroutine = (FamilyModeSyncCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit result = Unit.INSTANCE;
      coroutine.invokeSuspend(result);
      return result;
   }

   public final Object invokeSuspend(Object result) {
      // Rethrows a failure carried in the resume result before the state is read.
      ResultKt.throwOnFailure(result);
      FamilyMemberFormState state = this.$state;
      // The flag is set whenever the dashboard is not in family mode.
      state.getNonFamilyMode().setValue(state.getDashboardMode().getValue() != DashboardMode.Family);
      return Unit.INSTANCE;
   }
}
