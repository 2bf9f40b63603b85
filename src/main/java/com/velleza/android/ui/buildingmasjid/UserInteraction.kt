package com.velleza.android.ui.buildingmasjid

/**
 * A change the form's rows report after storing it in the input state: the capacity chip, the
 * land and the terms box.
 */
enum class UserInteraction {
    PrayerCapacityChange,
    LandChange,
    CheckboxChange,
}
