package com.velleza.android.ui.qurancenter;

/**
 * Carries no data; the event type alone says the local-mother tick box changed.
 */
public final class LocalMotherChangedEvent extends QuranRegistrationEvent {
}
