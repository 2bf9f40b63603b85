package com.velleza.android.ui.hajj.registration.userform;

/**
 * Form event for the children flag; a primitive, so it is never null.
 */
public final class HasChildrenChanged extends RegistrationFormEvent {
    public final boolean value;

    public HasChildrenChanged(boolean value) {
        this.value = value;
    }
}
