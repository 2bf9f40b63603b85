package com.velleza.android.ui.qurancenter;

/**
 * Carries the new text, stored unchanged; null is not rejected here.
 */
public final class TextChangedEvent extends QuranRegistrationEvent {
    public final String text;

    public TextChangedEvent(String text) {
        this.text = text;
    }
}
