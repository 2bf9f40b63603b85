package com.velleza.android.ui.fatwa;

/**
 * Empty base class of the ask-for-fatwa form's field events.
 */
public abstract class AskForFatwaEvent {
}
