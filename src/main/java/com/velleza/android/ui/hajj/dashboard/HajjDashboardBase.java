/*
 * Empty abstract type with no members; it cannot be instantiated on its own.
 */
package com.velleza.android.ui.hajj.dashboard;

public abstract class HajjDashboardBase {
}
