package com.velleza.android.ui.hajj.registration.userform;

import android.net.Uri;

/**
 * Form event carrying the picked special-need certificate Uri, which may be null.
 */
public final class SpecialNeedCertificateUriChanged extends RegistrationFormEvent {
    public final Uri value;

    public SpecialNeedCertificateUriChanged(Uri value) {
        this.value = value;
    }
}
