package com.velleza.android.ui.qurancenter;

/**
 * Carries no data; the event type alone requests a dismiss.
 */
public final class DismissEvent extends QuranRegistrationEvent {
}
