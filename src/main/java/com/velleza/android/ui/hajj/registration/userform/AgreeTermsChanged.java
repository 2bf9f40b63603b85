package com.velleza.android.ui.hajj.registration.userform;

/**
 * Form event for the agree-terms flag; a primitive, so it is never null.
 */
public final class AgreeTermsChanged extends RegistrationFormEvent {
    public final boolean value;

    public AgreeTermsChanged(boolean value) {
        this.value = value;
    }
}
