/*
 * Restart lambda for two unrelated composables that share five generic value fields. Index 0 reads
 * them as three strings, a no-argument action and the committee view model for the committee
 * request form. Any other index reads a hajj response, a travel response, an accommodation tab and
 * two one-argument callbacks for the accommodation content. Before each call the stored changed
 * flags get their lowest bit set, and the incoming changed value is only unboxed.
 */
package com.velleza.android.ui.hajj.followup.committee;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velleza.android.data.entities.Hajj;
import com.velleza.android.ui.hajjservices.accommodation.AccommodationScreenKt;
import com.velleza.android.ui.hajjservices.accommodation.AccommodationTab;

// Restarts the committee request form (case 0) or the accommodation content composable.
public final class CommitteeFormContent implements Function2 {
  public final Object firstValue;

  public final Object thirdValue;

  /**
   * The committee view model at index 0, but a one-argument callback passed to the accommodation
   * content at any other index.
   */
  public final Object viewModel;

  /**
   * A no-argument action at index 0, and a one-argument callback otherwise.
   */
  public final Function onAction;

  public final Object secondValue;

  public final int caseIndex;

  public final int changedFlags;


  /**
   * No type checks happen here; values that do not fit the chosen index fail with
   * ClassCastException when invoke casts them.
   */
  public CommitteeFormContent(Object firstValue, Object secondValue, Object thirdValue, Function onAction, Object viewModel, int changedFlags, int caseIndex) {
    this.caseIndex = caseIndex;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.onAction = onAction;
    this.viewModel = viewModel;
    this.changedFlags = changedFlags;
  }

  public Object invoke(Object composerArg, Object changedArg) {
    Unit result;
    switch (caseIndex) {
      case 0 -> {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();

        int changed = changedFlags;
        final String first = (String) firstValue;
        final String second = (String) secondValue;
        final String third = (String) thirdValue;
        final Function0 action = (Function0) this.onAction;
        final HajjCommitteeRequestViewModel model = (HajjCommitteeRequestViewModel) viewModel;
        // Sets the lowest bit before updateChangedFlags prepares the flags for the restarted form.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        HajjCommitteeRequestScreenKt.HajjCommitteeRequestForm(first, second, third, action, model, composer, flags);
        result = Unit.INSTANCE;
      }
      // Every index other than 0 reaches the accommodation content.
      default -> {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = changedFlags;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Hajj.HajjResponse hajj = (Hajj.HajjResponse) firstValue;
        Hajj.TravelResponse travel = (Hajj.TravelResponse) secondValue;
        AccommodationTab state = (AccommodationTab) thirdValue;
        AccommodationScreenKt.AccommodationContent(hajj, travel, state, (Function1) onAction, (Function1) this.viewModel, composer, flags);
        result = Unit.INSTANCE;
      }
    }

    return result;
  }
}
