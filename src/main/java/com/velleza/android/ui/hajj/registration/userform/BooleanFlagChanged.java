package com.velleza.android.ui.hajj.registration.userform;

/**
 * Form event holding a boxed Boolean: true, false or null.
 */
public final class BooleanFlagChanged extends RegistrationFormEvent {
    public final Boolean value;

    public BooleanFlagChanged(Boolean value) {
        this.value = value;
    }
}
