/*
 * Form event carrying the newly chosen Hajj.HajjBeforeYear value as its only field.
 */
package com.velleza.android.ui.hajj.registration.userform;

import com.velleza.android.data.entities.Hajj;

public final class HajjBeforeYearChanged extends RegistrationFormEvent {
    public final Hajj.HajjBeforeYear value;

    public HajjBeforeYearChanged(Hajj.HajjBeforeYear value) {
        this.value = value;
    }
}
