/*
 * A stateless singleton; compare against INSTANCE, since it has no fields that distinguish
 * instances.
 */
package com.velleza.android.ui.dashboard;

public final class RefreshState extends DashboardState {
    public static final RefreshState INSTANCE = new RefreshState();
}
