/*
 * Fills a lazy list with the accommodation screen's rows. A name row appears only when hajj data
 * is present. The banner image, the title and a details row for the chosen city tab always follow.
 * Any tab that the details row reports is passed straight to onTravelAction.
 */
package com.velleza.android.ui.hajjservices.accommodation

import androidx.compose.foundation.lazy.LazyListScope
import com.velleza.android.data.entities.Hajj

class AccommodationContentBuilder(
    val hajjResponse: Hajj.HajjResponse?,
    val travelResponse: Hajj.TravelResponse?,
    val city: AccommodationTab,
    val onTravelAction: (AccommodationTab) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        hajjResponse?.let { scope.item { AccommodationNameItem(it)(this) } }
        scope.item(content = AccommodationBannerItem.item)
        scope.item(content = AccommodationTitleItem.item)

        scope.item {
            AccommodationDetailsItem(
                travelResponse,
                city
            ) {
                onTravelAction(it)
            }.invoke(this)
        }
    }
}
