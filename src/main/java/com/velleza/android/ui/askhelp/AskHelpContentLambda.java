package com.velleza.android.ui.askhelp;

import Q7.E_2;

import androidx.compose.runtime.Composer;

import f8.a_2;
import f8.l_2;
import f8.p_2;

public final class AskHelpContentLambda implements p_2 {
    public final int variant;
    public final int $$dirty;
    public final a_2 $onAction;
    public final a_2 $onDismiss;
    public final l_2 $onSubmit;

    /**
     * The two constructors differ only in parameter order: (a_2, a_2, l_2) selects AskHelpContent
     * and (l_2, a_2, a_2) selects AskHelpPopup.
     */
    public AskHelpContentLambda(a_2 onAction, a_2 onDismiss, l_2 onSubmit, int dirty) {
        this.variant = 0;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
        this.$onSubmit = onSubmit;
        this.$$dirty = dirty;
    }

    public AskHelpContentLambda(l_2 onSubmit, a_2 onAction, a_2 onDismiss, int dirty) {
        this.variant = 1;
        this.$onSubmit = onSubmit;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                ((Integer) changedObj).intValue();
                // Bit 0 is set on the captured dirty flags so the content recomposes instead of
                // skipping; the passed Integer is only unboxed.
                int z = androidx.compose.runtime.e_2.z(this.$$dirty | 1);
                AskHelpContentKt.AskHelpContent(this.$onAction, this.$onDismiss, this.$onSubmit, (Composer) composerObj, z);
                return E_2.a;
            default:
                ((Integer) changedObj).intValue();
                int popupChanged = androidx.compose.runtime.e_2.z(this.$$dirty | 1);
                AskHelpPopupKt.AskHelpPopup(this.$onSubmit, this.$onAction, this.$onDismiss, (Composer) composerObj, popupChanged);
                return E_2.a;
        }
    }
}
