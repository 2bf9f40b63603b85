/*
 * The common base for dashboard states; code tells instances apart by their subtype.
 */
package com.velleza.android.ui.dashboard;

public abstract class DashboardState {}
