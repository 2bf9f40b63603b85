/*
 * Stateless LinkingAction with no fields, exposed through one shared static INSTANCE.
 */
package com.velleza.android.ui.login;

public final class LinkingActionCancel implements LinkingAction {

    public static final LinkingActionCancel INSTANCE = new LinkingActionCancel();
}
