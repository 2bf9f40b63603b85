package com.velleza.android.ui.buildingmasjid

/**
 * Sent when the full name field changes; carries the new text.
 */
internal class FullNameChangedEvent(val input: String) : BuildingMasjidEvent()
