/*
 * Carries the new question text to the ask-for-fatwa view model.
 */
package com.velleza.android.ui.fatwa

class QuestionChangedEvent(val input: String) : AskForFatwaEvent()
