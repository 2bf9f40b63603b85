/*
 * LinkingAction carrying no data; its static INSTANCE is created eagerly at class load.
 */
package com.velleza.android.ui.login;

public final class LinkingActionRetry implements LinkingAction {

    public static final LinkingActionRetry INSTANCE = new LinkingActionRetry();
}
