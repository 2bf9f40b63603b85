/*
 * Stateless, so the shared INSTANCE can stand for every occurrence of this state.
 */
package com.velleza.android.ui.dashboard;

public final class RetryState extends DashboardState {
    public static final RetryState INSTANCE = new RetryState();
}
