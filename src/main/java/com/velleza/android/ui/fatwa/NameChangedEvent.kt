/*
 * Carries the new name text to the ask-for-fatwa view model.
 */
package com.velleza.android.ui.fatwa

class NameChangedEvent(val input: String) : AskForFatwaEvent()
