/*
 * Both case indexes take the same steps, so the index only tells instances apart. The view model
 * is set to Idle with a null second argument before the callback runs, so the callback already
 * sees the idle state.
 */
package com.velleza.android.ui.hajj.followup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.velleza.android.util.UiState;

// Resets the view model state to idle, then runs the callback.
public final class ResetAndDismissAction implements Function0 {

   public final int $caseIndex;
   public final HajjFamilyMemberViewModel $vm;
   public final Function0 $onDone;

   public ResetAndDismissAction(HajjFamilyMemberViewModel vm, Function0 onDone, int caseIndex) {
      this.$caseIndex = caseIndex;
      this.$vm = vm;
      this.$onDone = onDone;
   }

   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      Function0 onDone = this.$onDone;
      HajjFamilyMemberViewModel vm = this.$vm;
      switch ($caseIndex) {
         case 0: {
            vm.setStatus(UiState.Idle, null);
            onDone.invoke();
            return result;
         }
         default: {
            vm.setStatus(UiState.Idle, null);
            onDone.invoke();
            return result;
         }
      }
   }
}
