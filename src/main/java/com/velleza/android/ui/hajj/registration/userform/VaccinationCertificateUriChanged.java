package com.velleza.android.ui.hajj.registration.userform;

import android.net.Uri;

/**
 * Form event carrying the picked vaccination certificate Uri, which may be null.
 */
public final class VaccinationCertificateUriChanged extends RegistrationFormEvent {
    public final Uri value;

    public VaccinationCertificateUriChanged(Uri value) {
        this.value = value;
    }
}
