package com.velleza.android.ui.hajj.dashboard;

import Q7.E_2;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.home.UserContentRowKt;

/**
 * One class serving two call sites. The constructor overload chosen fixes variant, and the
 * overloads differ only in argument order.
 */
public final class DashboardContentLambda implements f8.p_2 {
    public final f8.a_2 onPrimaryAction;
    public final int variant;
    public final f8.a_2 onSecondaryAction;
    public final f8.l_2 onNavigate;
    public final int changed;
    public final int defaultBits;

    /**
     * Overload (changed first) selects variant 0, which renders the dashboard step.
     */
    public DashboardContentLambda(int changed, f8.a_2 onPrimaryAction, f8.a_2 onSecondaryAction, f8.l_2 onNavigate, int defaultBits) {
        this.variant = 0;
        this.changed = changed;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onNavigate = onNavigate;
        this.defaultBits = defaultBits;
    }

    /**
     * Overload (callbacks first) selects variant 1, which renders UserContentRow.
     */
    public DashboardContentLambda(f8.a_2 onAction, f8.a_2 onDismiss, f8.l_2 onNavigate, int changed, int defaultBits) {
        this.variant = 1;
        this.onPrimaryAction = onAction;
        this.onSecondaryAction = onDismiss;
        this.onNavigate = onNavigate;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object $composer, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) $composer;
        Integer integer = (Integer) p2;
        // Any variant other than 0 falls to the UserContentRow branch.
        switch (variant) {
            case 0:
                integer.getClass();
                f8.l_2 onNavigate$iv = this.onNavigate;
                int restartFlag$iv = this.defaultBits;
                // Variant 0 forwards changed unmodified, unlike variant 1, and passes defaultBits
                // in the restart-flag slot.
                HajjDashboardScreenKt.renderHajjDashboardStep(this.changed, this.onPrimaryAction, this.onSecondaryAction, onNavigate$iv, composer, restartFlag$iv);
                return E_2.a;
            default:
                integer.intValue();
                // Only this branch sets bit 0 on the mask before forwarding.
                int changed$iv = androidx.compose.runtime.e_2.z(this.changed | 1);
                UserContentRowKt.UserContentRow(this.onPrimaryAction, this.onSecondaryAction, this.onNavigate, composer, changed$iv, this.defaultBits);
                return E_2.a;
        }
    }
}
