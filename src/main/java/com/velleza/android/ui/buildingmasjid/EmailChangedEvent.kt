package com.velleza.android.ui.buildingmasjid

/**
 * Sent when the email field changes; carries the new text.
 */
internal class EmailChangedEvent(val input: String) : BuildingMasjidEvent()
