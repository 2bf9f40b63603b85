package com.velleza.android.ui.mosquefeedback

/**
 * Sent by "continue" on the request-type page once a type is chosen.
 */
class RequestPageSubTypeData : FeedbackState()
