package com.velleza.android.ui.mosquefeedback

/**
 * Carries the raw name text as a FeedbackState for the view model.
 */
class MosqueFeedbackNameEvent(val input: String) : FeedbackState()
