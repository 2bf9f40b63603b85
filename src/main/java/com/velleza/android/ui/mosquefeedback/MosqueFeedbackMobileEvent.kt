package com.velleza.android.ui.mosquefeedback

/**
 * Carries the raw mobile-number text as a FeedbackState for the view model.
 */
class MosqueFeedbackMobileEvent(val input: String) : FeedbackState()
