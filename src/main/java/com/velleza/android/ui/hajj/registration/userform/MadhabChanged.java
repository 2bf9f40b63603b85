/*
 * Form event carrying the newly chosen Hajj.Madhab as its only data.
 */
package com.velleza.android.ui.hajj.registration.userform;

import com.velleza.android.data.entities.Hajj;

public final class MadhabChanged extends RegistrationFormEvent {
    public final Hajj.Madhab value;

    public MadhabChanged(Hajj.Madhab value) {
        this.value = value;
    }
}
