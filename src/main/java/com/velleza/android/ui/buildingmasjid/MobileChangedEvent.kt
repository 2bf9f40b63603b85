package com.velleza.android.ui.buildingmasjid

/**
 * Sent when the mobile number field changes; carries the new text.
 */
internal class MobileChangedEvent(val input: String) : BuildingMasjidEvent()
