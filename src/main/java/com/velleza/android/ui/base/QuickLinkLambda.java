/*
 * Replays one of three quick-link composables, each taking a Modifier, two Function1 callbacks and
 * a Function0 click callback. Each constructor fixes one variant: 0 for QuickLinkContent, 1 for
 * QuickLinkAlert, 2 for QuickButtons. It lists its parameters in the order that callee takes them,
 * so a call site reads like the call it will replay. Because $onAction and $onDismiss are both
 * Function1, swapping them at a call site still compiles and shows up only as wrong behavior.
 */
package com.velleza.android.ui.base;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.home.QuickButtonsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuickLinkLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final int $$changed;
    public final int $$default;
    public final Function1 $onAction;
    public final Function1 $onDismiss;
    public final Function0 $onMainHomeClick;
    public final Modifier $state;

    /**
     * Order for QuickLinkContent: click callback, onAction, Modifier, onDismiss.
     */
    public QuickLinkLambda(Function0 onMainHomeClick, Function1 onAction, Modifier modifier, Function1 onDismiss, int changed, int defaults) {
        this.variant = 0;
        this.$onMainHomeClick = onMainHomeClick;
        this.$onAction = onAction;
        this.$state = modifier;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Order for QuickLinkAlert: Modifier, onAction, onDismiss, click callback.
     */
    public QuickLinkLambda(Modifier modifier, Function1 onAction, Function1 onDismiss, Function0 onMainHomeClick, int changed, int defaults) {
        this.variant = 1;
        this.$state = modifier;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
        this.$onMainHomeClick = onMainHomeClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Order for QuickButtons: Modifier, onAction, click callback, onDismiss; only the last two are
     * swapped compared with QuickLinkAlert.
     */
    public QuickLinkLambda(Modifier modifier, Function1 onAction, Function0 onMainHomeClick, Function1 onDismiss, int changed, int defaults) {
        this.variant = 2;
        this.$state = modifier;
        this.$onAction = onAction;
        this.$onMainHomeClick = onMainHomeClick;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                ((Integer) changedObj).getClass();
                // Every variant sets bit 0 of the captured flags first.
                Function0 onMainHomeClick = this.$onMainHomeClick;
                Function1 onAction = this.$onAction;
                // Case 0 checks the incoming value with getClass and the other cases use intValue.
                // Either way only a non-null Integer passes, and its value is not used.
                QuickLinkAlertKt.QuickLinkContent(onMainHomeClick, onAction, this.$state, this.$onDismiss, (Composer) composerObj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) changedObj).intValue();
                QuickLinkAlertKt.QuickLinkAlert(this.$state, this.$onAction, this.$onDismiss, this.$onMainHomeClick, (Composer) composerObj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return kotlin.Unit.INSTANCE;
            // Any variant above 1 lands here, though only 2 is ever set.
            default:
                ((Integer) changedObj).intValue();
                QuickButtonsKt.QuickButtons(this.$state, this.$onAction, this.$onMainHomeClick, this.$onDismiss, (Composer) composerObj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return kotlin.Unit.INSTANCE;
        }
    }
}
