/*
 * Registration event carrying the chosen live timeslot, stored in a final field that cannot change
 * after construction.
 */
package com.velleza.android.ui.qurancenter;

import com.velleza.android.data.entities.QuranCenter;

public final class LiveTimeslotSelectedEvent extends QuranRegistrationEvent {
    public final QuranCenter.LiveTimeslot timeslot;

    public LiveTimeslotSelectedEvent(QuranCenter.LiveTimeslot timeslot) {
        this.timeslot = timeslot;
    }
}
