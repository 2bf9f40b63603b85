/*
 * Holds one CreateOrganizationInput and one CreateOrganizationFormMaster, each created once when
 * the class loads.
 */
package com.velleza.android.ui.login.corporate.create;

public abstract class CreateScreenSingletons {

    public static final CreateOrganizationInput stateHolder = new CreateOrganizationInput();

    public static final CreateOrganizationFormMaster emptyStore = new CreateOrganizationFormMaster();
}
