/*
 * Form event carrying the vaccination certificate as a string, its only field.
 */
package com.velleza.android.ui.hajj.registration.userform;

public final class VaccinationCertificateChanged extends RegistrationFormEvent {
    public final String value;

    public VaccinationCertificateChanged(String value) {
        this.value = value;
    }
}
