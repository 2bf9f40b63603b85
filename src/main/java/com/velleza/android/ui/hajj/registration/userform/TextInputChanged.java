package com.velleza.android.ui.hajj.registration.userform;

/**
 * Form event carrying a new text value, stored exactly as passed.
 */
public final class TextInputChanged extends RegistrationFormEvent {
    public final String value;

    public TextInputChanged(String value) {
        this.value = value;
    }
}
