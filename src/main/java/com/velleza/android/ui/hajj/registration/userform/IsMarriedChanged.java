package com.velleza.android.ui.hajj.registration.userform;

/**
 * Form event for the married flag; a primitive, so it is never null.
 */
public final class IsMarriedChanged extends RegistrationFormEvent {
    public final boolean value;

    public IsMarriedChanged(boolean value) {
        this.value = value;
    }
}
