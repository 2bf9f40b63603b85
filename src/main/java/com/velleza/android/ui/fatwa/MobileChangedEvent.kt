/*
 * Carries the new mobile number text to the ask-for-fatwa view model.
 */
package com.velleza.android.ui.fatwa

class MobileChangedEvent(val input: String) : AskForFatwaEvent()
