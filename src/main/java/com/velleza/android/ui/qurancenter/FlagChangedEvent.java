package com.velleza.android.ui.qurancenter;

/**
 * Carries one boolean; the event type says which flag it sets.
 */
public final class FlagChangedEvent extends QuranRegistrationEvent {
    public final boolean enabled;

    public FlagChangedEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
