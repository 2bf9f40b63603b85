/*
 * Form event carrying a boxed Boolean, so the value can be null.
 */
package com.velleza.android.ui.hajj.registration.userform;

public final class HajjBeforeChanged extends RegistrationFormEvent {
    public final Boolean value;

    public HajjBeforeChanged(Boolean value) {
        this.value = value;
    }
}
