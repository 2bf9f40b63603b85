package com.velleza.android.ui.base;

import V.q_2;

import androidx.compose.runtime.Composer;

import f8.a_2;
import f8.l_2;
import f8.p_2;

public final class ActivitySheetLambda implements p_2 {
    public final int variant;
    public final int $$changed;
    public final int $$changed1;
    public final q_2 $modifier;
    public final boolean $onDismiss;
    public final a_2 $onSelect;
    public final l_2 $through;

    /**
     * Variant 0 restarts the activity sheet content; any other value restarts the service inquiry
     * content with the same fields.
     */
    public ActivitySheetLambda(a_2 onSelect, l_2 through, q_2 modifier, boolean z, int changed, int changed1, int variant) {
        this.variant = variant;
        this.$onSelect = onSelect;
        this.$through = through;
        this.$modifier = modifier;
        // $onDismiss stores the boolean argument, not a callback.
        this.$onDismiss = z;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                {
                    ((Integer) changedObj).getClass();
                    // getClass only rejects a null Integer. Flags go to the callee exactly as
                    // captured, with bit 0 left as is.
                    a_2 onSelect = this.$onSelect;
                    l_2 through = this.$through;
                    ActivityBottomSheetKt.recomposeActivityContent(onSelect, through, this.$modifier, this.$onDismiss, (Composer) composerObj, this.$$changed, this.$$changed1);
                    return Q7.E_2.a;
                }
            default:
                {
                    ((Integer) changedObj).getClass();
                    a_2 onSelect = this.$onSelect;
                    l_2 through = this.$through;
                    StatusInquiryBottomSheetKt.updateServiceInquiryContent(onSelect, through, this.$modifier, this.$onDismiss, (Composer) composerObj, this.$$changed, this.$$changed1);
                    return Q7.E_2.a;
                }
        }
    }
}
