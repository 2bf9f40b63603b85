package com.velleza.android.ui.mosquefeedback

/**
 * Sent when a city is chosen in the search box; the mosques of that city are searched.
 */
class CitySelected : FeedbackState()
