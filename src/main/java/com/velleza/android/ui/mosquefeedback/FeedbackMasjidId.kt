package com.velleza.android.ui.mosquefeedback

/**
 * Sent when the mosque number field changes; a search follows after a pause.
 */
class FeedbackMasjidId : FeedbackState()
