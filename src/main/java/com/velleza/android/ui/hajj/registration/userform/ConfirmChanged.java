package com.velleza.android.ui.hajj.registration.userform;

/**
 * Form event for the confirm flag; a primitive, so it is never null.
 */
public final class ConfirmChanged extends RegistrationFormEvent {
    public final boolean value;

    public ConfirmChanged(boolean value) {
        this.value = value;
    }
}
