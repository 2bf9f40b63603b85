/*
 * Registration event carrying the selected gender value in one final field set by the constructor.
 */
package com.velleza.android.ui.qurancenter;

import com.velleza.android.data.entities.Master;

public final class GenderSelectedEvent extends QuranRegistrationEvent {
    public final Master.Gender gender;

    public GenderSelectedEvent(Master.Gender gender) {
        this.gender = gender;
    }
}
