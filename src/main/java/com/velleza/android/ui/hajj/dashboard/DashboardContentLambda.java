/*
 * Replays one of two composables when Compose invokes it with a composer and an Integer. The
 * constructor picked at creation fixes variant. The overload taking changed first sets 0, and
 * invoke then calls HajjDashboardStep. The one taking the two actions first sets 1, and invoke
 * then calls UserContentRow. The three callbacks and both int values are passed on as stored,
 * apart from the low bit set on one of the ints.
 */
package com.velleza.android.ui.hajj.dashboard;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.home.UserContentRowKt;

public final class DashboardContentLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onPrimaryAction;
    /**
     * Never changes after construction, so one instance always takes the same branch.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function0 onSecondaryAction;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final int changed;
    public final int defaultBits;

    public DashboardContentLambda(int changed, kotlin.jvm.functions.Function0 onPrimaryAction, kotlin.jvm.functions.Function0 onSecondaryAction, kotlin.jvm.functions.Function1 onNavigate, int defaultBits) {
        this.variant = 0;
        this.changed = changed;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onNavigate = onNavigate;
        this.defaultBits = defaultBits;
    }

    /**
     * Its parameter order differs from the other overload, which is how the two are told apart;
     * the actions land in the same fields either way.
     */
    public DashboardContentLambda(kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onNavigate, int changed, int defaultBits) {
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
        switch (variant) {
            case 0:
                // Only dereferences the Integer, so a null argument fails here; its value is not
                // used.
                integer.getClass();
                kotlin.jvm.functions.Function1 onNavigate$iv = this.onNavigate;
                int restartFlag$iv = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultBits | 1);
                // Variant 0 forwards changed unmodified, unlike variant 1, and passes defaultBits
                // (with bit 0 set) in the restart-flag slot.
                HajjDashboardScreenKt.HajjDashboardStep(this.changed, this.onPrimaryAction, this.onSecondaryAction, onNavigate$iv, composer, restartFlag$iv);
                return Unit.INSTANCE;
            // Any variant other than 0 lands here, though the constructors only ever set 1.
            default:
                integer.intValue();
                // Like variant 0, this branch sets bit 0 on the flags before forwarding.
                int changed$iv = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UserContentRowKt.UserContentRow(this.onPrimaryAction, this.onSecondaryAction, this.onNavigate, composer, changed$iv, this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
