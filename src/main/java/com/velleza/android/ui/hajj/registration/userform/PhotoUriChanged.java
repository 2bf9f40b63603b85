package com.velleza.android.ui.hajj.registration.userform;

import android.net.Uri;

/**
 * Form event carrying the picked photo Uri, which may be null.
 */
public final class PhotoUriChanged extends RegistrationFormEvent {
    public final Uri value;

    public PhotoUriChanged(Uri value) {
        this.value = value;
    }
}
