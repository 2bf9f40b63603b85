/*
 * Field-free LinkingAction whose single static INSTANCE is built when the class loads.
 */
package com.velleza.android.ui.login;

public final class LinkingActionConfirm implements LinkingAction {

    public static final LinkingActionConfirm INSTANCE = new LinkingActionConfirm();
}
