package com.velleza.android.ui.base;

import androidx.compose.material.H2_2;
import androidx.compose.runtime.Composer;

import f8.a_2;
import f8.l_2;
import f8.p_2;

public final class BottomSheetLambda implements p_2 {
    public final int variant;
    public final int $$changed;
    public final a_2 $onDismiss;
    public final l_2 $onSelect;
    public final H2_2 $sheetState;

    /**
     * Variant 0 shows ActivityBottomSheet; every other value shows StatusInquiryBottomSheet with
     * the same state and callbacks.
     */
    public BottomSheetLambda(H2_2 sheetState, l_2 onSelect, a_2 onDismiss, int changed, int variant) {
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
                // Bit 0 is set on the captured flags. There is no defaults word, so every
                // parameter is passed explicitly.
                ActivityBottomSheetKt.ActivityBottomSheet(this.$sheetState, this.$onSelect, this.$onDismiss, (Composer) composerObj, androidx.compose.runtime.e_2.z(this.$$changed | 1));
                return Q7.E_2.a;
            default:
                ((Integer) changedObj).intValue();
                StatusInquiryBottomSheetKt.StatusInquiryBottomSheet(this.$sheetState, this.$onSelect, this.$onDismiss, (Composer) composerObj, androidx.compose.runtime.e_2.z(this.$$changed | 1));
                return Q7.E_2.a;
        }
    }
}
