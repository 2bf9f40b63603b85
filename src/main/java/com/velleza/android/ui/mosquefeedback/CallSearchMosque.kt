package com.velleza.android.ui.mosquefeedback

/**
 * Sent when the mosque name search field changes; a search follows after a pause.
 */
class CallSearchMosque : FeedbackState()
