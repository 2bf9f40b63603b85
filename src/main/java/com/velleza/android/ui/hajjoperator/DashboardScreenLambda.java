/*
 * Restartable composable body for the operator view: it captures seven texts, an enabled flag, a
 * navigate callback and a change mask, and each time Compose calls it with a composer and an int
 * it re-invokes OperatorView with those same captured values. The int argument is only cast; the
 * mask passed on comes from the captured field, not from that argument.
 */
package com.velleza.android.ui.hajjoperator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DashboardScreenLambda implements Function2<Object, Object, Unit> {

    public final String title;

    public final String subtitle;

    public final String label;

    public final String detail;

    public final String note;

    public final String status;

    public final String actionText;

    public final boolean enabled;

    /**
     * Passed through unchanged to OperatorView, which receives a String when it navigates.
     */
    public final Function1<? super String, Unit> onNavigate;

    /**
     * Change mask from the original call, reused on every re-invocation.
     */
    public final int changed;

    public DashboardScreenLambda(
            String title,
            String subtitle,
            String label,
            String detail,
            String note,
            String status,
            String actionText,
            boolean enabled,
            Function1<? super String, Unit> onNavigate,
            int changed) {

        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.detail = detail;
        this.note = note;
        this.status = status;
        this.actionText = actionText;
        this.enabled = enabled;
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composerObject, Object intObject) {
        // The second argument is cast to Integer only to fail early on a wrong type; its value is
        // not used.
        Composer composer = (Composer) composerObject;
        ((Integer) intObject).getClass();

        Function1<? super String, Unit> navigate = this.onNavigate;
        // Example: a stored mask of 6 gives 6 | 1 = 7 before updateChangedFlags is applied.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        // The order is seven texts, then enabled, navigate, the composer and changed. changed is
        // passed with bit 0 set.
        HajjOperatorDashboardScreenKt.OperatorView(
                this.title,
                this.subtitle,
                this.label,
                this.detail,
                this.note,
                this.status,
                this.actionText,
                this.enabled,
                navigate,
                composer,
                changed
        );

        return Unit.INSTANCE;
    }
}
