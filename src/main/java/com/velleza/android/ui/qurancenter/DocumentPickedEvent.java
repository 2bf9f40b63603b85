package com.velleza.android.ui.qurancenter;

/**
 * Carries no data; the event type alone says a document was picked for upload.
 */
public final class DocumentPickedEvent extends QuranRegistrationEvent {
}
