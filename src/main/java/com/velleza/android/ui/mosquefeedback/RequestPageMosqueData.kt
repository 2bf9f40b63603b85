package com.velleza.android.ui.mosquefeedback

/**
 * Sent by "select a different mosque" on the request-type page: back to the mosque search.
 */
class RequestPageMosqueData : FeedbackState()
