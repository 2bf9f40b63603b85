/*
 * Keeps the arguments of one HajjDashboardScreenKt.DashboardCard call and replays them when
 * Compose invokes it with a composer and an Integer. The Integer is unboxed and ignored. Only the
 * stored changed value, with its low bit set, goes forward as the flags, while defaultBits passes
 * through untouched.
 */
package com.velleza.android.ui.hajj.dashboard;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class DashboardCardLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean loading;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int iconRes;
    public final androidx.compose.ui.Modifier item;
    public final int defaultBits;

    /**
     * Parameters follow DashboardCard's argument order, which invoke repeats, and the modifier is
     * kept in the field named item.
     */
    public DashboardCardLambda(String title, int iconRes, androidx.compose.ui.Modifier modifier, String subtitle, boolean enabled, boolean selected, boolean loading, kotlin.jvm.functions.Function0 onClick, int changed, int defaultBits) {
        this.title = title;
        this.iconRes = iconRes;
        this.item = modifier;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object $composer, Object p1) {
        Composer composer = (Composer) $composer;
        ((Integer) p1).intValue();
        // Example: changed 4 becomes 5 before updateChangedFlags.
        int changed$default = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HajjDashboardScreenKt.DashboardCard(this.title, this.iconRes, this.item, this.subtitle, this.enabled, this.selected, this.loading, this.onClick, composer, changed$default, this.defaultBits);
        return Unit.INSTANCE;
    }
}
