package com.velleza.android.ui.qurancenter;

/**
 * Carries the terms tick box's new state, stored as given.
 */
public final class AgreeTermsChangedEvent extends QuranRegistrationEvent {
    public final boolean enabled;

    public AgreeTermsChangedEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
