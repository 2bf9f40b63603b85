package com.velleza.android.ui.hajj.registration.userform;

/**
 * Form event for the spouse flag; a primitive, so it is never null.
 */
public final class HasSpouseChanged extends RegistrationFormEvent {
    public final boolean value;

    public HasSpouseChanged(boolean value) {
        this.value = value;
    }
}
