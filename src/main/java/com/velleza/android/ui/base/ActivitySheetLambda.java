/*
 * Replays one of two bottom-sheet bodies: ActivityContent when variant is 0, and
 * ServiceInquiryContent for any other value. Both get the same four captured arguments in the same
 * order. Unlike BottomSheetLambda, it skips updateChangedFlags: $$changed goes on with bit 0 set,
 * and $$changed1 goes on unchanged as a second flags word.
 */
package com.velleza.android.ui.base;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActivitySheetLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final int $$changed;
    public final int $$changed1;
    public final Modifier $modifier;
    /**
     * Passed to both callees as the fourth argument, after the Modifier.
     */
    public final boolean $onDismiss;
    public final Function0 $onSelect;
    public final Function1 $through;

    /**
     * variant comes last and is stored as given; only 0 selects ActivityContent.
     */
    public ActivitySheetLambda(Function0 onSelect, Function1 through, Modifier modifier, boolean z, int changed, int changed1, int variant) {
        this.variant = variant;
        this.$onSelect = onSelect;
        this.$through = through;
        this.$modifier = modifier;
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
                    // getClass only rejects a null Integer. Flags go to the callee as
                    // captured, with bit 0 set to force the restart.
                    Function0 onSelect = this.$onSelect;
                    Function1 through = this.$through;
                    ActivityBottomSheetKt.ActivityContent(onSelect, through, this.$modifier, this.$onDismiss, (Composer) composerObj, this.$$changed | 1, this.$$changed1);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) changedObj).getClass();
                    Function0 onSelect = this.$onSelect;
                    Function1 through = this.$through;
                    // The argument list is the same as in case 0; only the callee differs.
                    StatusInquiryBottomSheetKt.ServiceInquiryContent(onSelect, through, this.$modifier, this.$onDismiss, (Composer) composerObj, this.$$changed | 1, this.$$changed1);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
