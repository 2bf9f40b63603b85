package com.velleza.android.ui.qurancenter;

/**
 * Carries no data; the event type alone says the remarks changed.
 */
public final class RemarksChangedEvent extends QuranRegistrationEvent {
}
