package com.velleza.android.ui.hajj.registration.userform;

import android.net.Uri;

/**
 * Form event carrying the picked document Uri, which may be null.
 */
public final class DocumentUriChanged extends RegistrationFormEvent {
    public final Uri value;

    public DocumentUriChanged(Uri value) {
        this.value = value;
    }
}
