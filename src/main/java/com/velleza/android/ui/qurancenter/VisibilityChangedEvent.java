package com.velleza.android.ui.qurancenter;

/**
 * Carries one boolean for a visibility change, stored as given.
 */
public final class VisibilityChangedEvent extends QuranRegistrationEvent {
    public final boolean enabled;

    public VisibilityChangedEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
