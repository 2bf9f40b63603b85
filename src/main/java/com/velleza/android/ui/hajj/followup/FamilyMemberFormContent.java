/*
 * Recompose callback that re-runs one of two family member form composables with the stored view
 * model. The case index is fixed at construction. Before each call, the stored changed flags are
 * re-marked.
 */
package com.velleza.android.ui.hajj.followup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Restarts the new (case 0) or delete family member form composable.
public final class FamilyMemberFormContent implements Function2 {

   public final int $caseIndex;
   public final int $$changed;
   public final HajjFamilyMemberViewModel $vm;

   public FamilyMemberFormContent(HajjFamilyMemberViewModel vm, int changed, int caseIndex) {
      this.$caseIndex = caseIndex;
      this.$vm = vm;
      this.$$changed = changed;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      int caseIndex = this.$caseIndex;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      switch (caseIndex) {
         case 0: {
            // Sets the lowest bit of the stored flags, then passes them through updateChangedFlags
            // for the restarted call.
            int flags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
            AddHajjFamilyMemberScreenKt.NewFamilyMemberForm($vm, composer, flags);
            return Unit.INSTANCE;
         }
         // Every index other than 0 lands here.
         default: {
            int flags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
            DeleteHajjFamilyMemberScreenKt.DeleteFamilyMemberForm($vm, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
