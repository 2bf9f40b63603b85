package com.velleza.android.ui.mosquefeedback

/**
 * Carries the raw search text as a FeedbackState for the view model.
 */
class MosqueFeedbackSearchEvent(val input: String) : FeedbackState()
