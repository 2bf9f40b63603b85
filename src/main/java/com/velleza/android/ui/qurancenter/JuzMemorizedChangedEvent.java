package com.velleza.android.ui.qurancenter;

/**
 * Carries no data; the event type alone says the number of juz memorized changed.
 */
public final class JuzMemorizedChangedEvent extends QuranRegistrationEvent {
}
