/*
 * Empty marker interface implemented by the singletons LinkingActionCancel, LinkingActionConfirm
 * and LinkingActionRetry.
 */
package com.velleza.android.ui.login;

public interface LinkingAction {
}
