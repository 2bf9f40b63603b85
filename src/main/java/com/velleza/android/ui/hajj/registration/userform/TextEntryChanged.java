package com.velleza.android.ui.hajj.registration.userform;

/**
 * Form event carrying a new text value, stored exactly as passed.
 */
public final class TextEntryChanged extends RegistrationFormEvent {
    public final String value;

    public TextEntryChanged(String value) {
        this.value = value;
    }
}
