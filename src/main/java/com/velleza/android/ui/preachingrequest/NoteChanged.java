/*
 * Event variant holding the note text as one final string.
 */
package com.velleza.android.ui.preachingrequest;

public final class NoteChanged extends PreachingRequestEvent {
    public final String note;

    public NoteChanged(String note) {
        this.note = note;
    }
}
