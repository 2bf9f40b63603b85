package com.velleza.android.ui.qurancenter;

/**
 * Carries no data; the event type alone requests a cancel.
 */
public final class CancelEvent extends QuranRegistrationEvent {
}
