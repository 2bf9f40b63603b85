/*
 * Holds the city, area, mosque, request-type and maintenance-type lists the feedback form offers;
 * the search callback replaces mosques through copy.
 */
package com.velleza.android.ui.mosquefeedback

import com.velleza.android.data.entities.Masjid

data class InnovativePlatformFormMaster(
    val cities: List<Masjid.City>,
    val areas: List<Masjid.Area>,
    val mosques: List<Masjid.MasjidDetails>,
    val requestTypes: List<Masjid.RequestType>,
    val maintenanceTypes: List<Masjid.MaintenanceType>,
)
