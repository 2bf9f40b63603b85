/*
 * Form event carrying the special need certificate as a string, its only field.
 */
package com.velleza.android.ui.hajj.registration.userform;

public final class SpecialNeedCertificateChanged extends RegistrationFormEvent {
    public final String value;

    public SpecialNeedCertificateChanged(String value) {
        this.value = value;
    }
}
