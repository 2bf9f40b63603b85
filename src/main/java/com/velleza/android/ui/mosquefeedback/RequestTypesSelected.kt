package com.velleza.android.ui.mosquefeedback

import com.velleza.android.data.entities.Masjid

/**
 * Carries the request type tapped on the request-type page.
 */
class RequestTypesSelected(val requestType: Masjid.RequestType) : FeedbackState()
