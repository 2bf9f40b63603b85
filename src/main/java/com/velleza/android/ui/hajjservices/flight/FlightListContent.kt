/*
 * Builds the flight screen's lazy list from Hajj and travel responses in a fixed order.
 */
package com.velleza.android.ui.hajjservices.flight

import androidx.compose.foundation.lazy.LazyListScope

import com.velleza.android.data.entities.Hajj

class FlightListContent(
    private val hajjResponse: Hajj.HajjResponse?,
    private val travelResponse: Hajj.TravelResponse?,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) = with(lazyColumn) {
        // The Hajj item appears only with a response; the other four are always added, the travel
        // ones even when travelResponse is null.
        if (hajjResponse != null) item(content = flightContentHajj(hajjResponse))
        item(content = FlightBannerItem)
        item(content = FlightTitleItem)
        item(content = flightContentTravel(travelResponse))
        item(content = flightContentTravelDetails(travelResponse))
    }
}
