package com.velleza.android.ui.qurancenter;

/**
 * Carries no data; the event type alone requests a submit.
 */
public final class SubmitEvent extends QuranRegistrationEvent {
}
