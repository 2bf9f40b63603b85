package com.velleza.android.ui.hajj.registration.userform;

/**
 * Form event for the charity-registration flag; a primitive, so it is never null.
 */
public final class CharityRegistrationChanged extends RegistrationFormEvent {
    public final boolean value;

    public CharityRegistrationChanged(boolean value) {
        this.value = value;
    }
}
