/*
 * Replays either AskHelpContent or AskHelpPopup with three captured callbacks and the captured
 * dirty flags; the constructor used decides which one runs. invoke requires its second argument to
 * be a non-null Integer but does not use its value, and it passes on $$dirty with bit 0 set, run
 * through updateChangedFlags.
 */
package com.velleza.android.ui.askhelp;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AskHelpContentLambda implements Function2 {
    /**
     * 0 selects AskHelpContent. Any other value selects AskHelpPopup, and in practice that value
     * is 1, set by the second constructor.
     */
    public final int variant;
    public final int $$dirty;
    public final Function0 $onAction;
    public final Function0 $onDismiss;
    public final Function1 $onSubmit;

    /**
     * The two constructors differ only in parameter order: (Function0, Function0, Function1) selects AskHelpContent
     * and (Function1, Function0, Function0) selects AskHelpPopup.
     */
    public AskHelpContentLambda(Function0 onAction, Function0 onDismiss, Function1 onSubmit, int dirty) {
        this.variant = 0;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
        this.$onSubmit = onSubmit;
        this.$$dirty = dirty;
    }

    public AskHelpContentLambda(Function1 onSubmit, Function0 onAction, Function0 onDismiss, int dirty) {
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
                int z = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                AskHelpContentKt.AskHelpContent(this.$onAction, this.$onDismiss, this.$onSubmit, (Composer) composerObj, z);
                return Unit.INSTANCE;
            default:
                ((Integer) changedObj).intValue();
                int popupChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                // The popup takes onSubmit first, matching the order of the second constructor,
                // while AskHelpContent takes it last.
                AskHelpPopupKt.AskHelpPopup(this.$onSubmit, this.$onAction, this.$onDismiss, (Composer) composerObj, popupChanged);
                return Unit.INSTANCE;
        }
    }
}
