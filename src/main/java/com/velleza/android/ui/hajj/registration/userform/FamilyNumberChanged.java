package com.velleza.android.ui.hajj.registration.userform;

/**
 * Form event for the family number; a boxed Long, so null is a possible value.
 */
public final class FamilyNumberChanged extends RegistrationFormEvent {
    public final Long value;

    public FamilyNumberChanged(Long value) {
        this.value = value;
    }
}
