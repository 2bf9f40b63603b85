package com.velleza.android.ui.base;

import V.q_2;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.home.QuickButtonsKt;

import f8.a_2;
import f8.l_2;
import f8.p_2;

public final class QuickLinkLambda implements p_2 {
    public final int variant;
    public final int $$changed;
    public final int $$default;
    public final l_2 $onAction;
    public final l_2 $onDismiss;
    public final a_2 $onMainHomeClick;
    public final q_2 $state;

    /**
     * The three constructors take the same types in different orders, and the order alone picks
     * variant 0, 1 or 2. Reordering arguments at a call site changes which composable runs.
     */
    public QuickLinkLambda(a_2 onMainHomeClick, l_2 onAction, q_2 modifier, l_2 onDismiss, int changed, int defaults) {
        this.variant = 0;
        this.$onMainHomeClick = onMainHomeClick;
        this.$onAction = onAction;
        // $state holds the modifier in every variant.
        this.$state = modifier;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public QuickLinkLambda(q_2 modifier, l_2 onAction, l_2 onDismiss, a_2 onMainHomeClick, int changed, int defaults) {
        this.variant = 1;
        this.$state = modifier;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
        this.$onMainHomeClick = onMainHomeClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public QuickLinkLambda(q_2 modifier, l_2 onAction, a_2 onMainHomeClick, l_2 onDismiss, int changed, int defaults) {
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
                // Variant 0 passes the flags as captured; variants 1 and 2 set bit 0 first.
                a_2 onMainHomeClick = this.$onMainHomeClick;
                l_2 onAction = this.$onAction;
                QuickLinkAlertKt.QuickLinkContentEntry(this.$state, onAction, onMainHomeClick, this.$onDismiss, (Composer) composerObj, this.$$changed, this.$$default);
                return Q7.E_2.a;
            case 1:
                ((Integer) changedObj).intValue();
                // QuickLinkAlert takes the dismiss callback before the home click, while
                // QuickButtons takes them the other way round.
                QuickLinkAlertKt.QuickLinkAlert(this.$state, this.$onAction, this.$onDismiss, this.$onMainHomeClick, (Composer) composerObj, androidx.compose.runtime.e_2.z(this.$$changed | 1), this.$$default);
                return Q7.E_2.a;
            default:
                ((Integer) changedObj).intValue();
                QuickButtonsKt.QuickButtons(this.$state, this.$onAction, this.$onMainHomeClick, this.$onDismiss, (Composer) composerObj, androidx.compose.runtime.e_2.z(this.$$changed | 1), this.$$default);
                return Q7.E_2.a;
        }
    }
}
