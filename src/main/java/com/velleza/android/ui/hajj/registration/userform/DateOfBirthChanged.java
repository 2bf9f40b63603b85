package com.velleza.android.ui.hajj.registration.userform;

/**
 * Form event for the date of birth; a boxed Long, so null is a possible value.
 */
public final class DateOfBirthChanged extends RegistrationFormEvent {
    public final Long value;

    public DateOfBirthChanged(Long value) {
        this.value = value;
    }
}
