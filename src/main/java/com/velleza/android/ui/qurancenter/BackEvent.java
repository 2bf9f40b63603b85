package com.velleza.android.ui.qurancenter;

/**
 * Carries no data; the event type alone requests going back.
 */
public final class BackEvent extends QuranRegistrationEvent {
}
