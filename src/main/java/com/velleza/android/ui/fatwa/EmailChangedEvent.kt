/*
 * Carries the new email text to the ask-for-fatwa view model.
 */
package com.velleza.android.ui.fatwa

class EmailChangedEvent(val input: String) : AskForFatwaEvent()
