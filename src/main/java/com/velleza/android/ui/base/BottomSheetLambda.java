/*
 * Replays ActivityBottomSheet when variant is 0 and StatusInquiryBottomSheet for any other value.
 * Each gets the captured sheet state, selection callback and dismiss callback in that order. Both
 * callees take a single flags word: $$changed with bit 0 set, run through updateChangedFlags. The
 * incoming changed value must be a non-null Integer but is otherwise ignored.
 */
package com.velleza.android.ui.base;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final int $$changed;
    public final Function0 $onDismiss;
    public final Function1 $onSelect;
    public final ModalBottomSheetState $sheetState;

    /**
     * variant comes last and is stored as given; the sheet state and both callbacks are the same
     * for either variant.
     */
    public BottomSheetLambda(ModalBottomSheetState sheetState, Function1 onSelect, Function0 onDismiss, int changed, int variant) {
        this.variant = variant;
        this.$sheetState = sheetState;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                ((Integer) changedObj).intValue();
                ActivityBottomSheetKt.ActivityBottomSheet(this.$sheetState, this.$onSelect, this.$onDismiss, (Composer) composerObj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) changedObj).intValue();
                StatusInquiryBottomSheetKt.StatusInquiryBottomSheet(this.$sheetState, this.$onSelect, this.$onDismiss, (Composer) composerObj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
