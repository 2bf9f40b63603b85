/*
 * Registration event carrying the date of birth as raw text.
 */
package com.velleza.android.ui.qurancenter;

public final class DateOfBirthChangedEvent extends QuranRegistrationEvent {
    public final String text;

    public DateOfBirthChangedEvent(String text) {
        this.text = text;
    }
}
