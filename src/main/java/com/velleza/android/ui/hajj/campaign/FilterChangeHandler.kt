package com.velleza.android.ui.hajj.campaign

import java.time.LocalDate

/**
 * kind 0 edits the name filter; every other value edits the city filter.
 */
internal class FilterChangeHandler(
    private val model: CampaignSelectionViewModel,
    private val kind: Int,
) : Function2<String, LocalDate, Unit> {
    override fun invoke(text: String, date: LocalDate) {
        when (kind) {
            0 -> {
                model.searchState.filterName.value = text
                // trySend does not suspend; if the channel cannot take the event, it is dropped.
                model.eventChannel.trySend(CampaignSelectionEvent.ClearSelectionEvent())
            }

            else -> {
                model.searchState.filterCity.value = text
                model.eventChannel.trySend(CampaignSelectionEvent.ClearSelectionEvent())
            }
        }
    }
}
