/*
 * Stores the picked date's text in one date filter of the campaign search state and then sends a
 * ClearSelectionEvent. The LocalDate argument is not used; only the string is stored.
 */
package com.velleza.android.ui.hajj.campaign

import java.time.LocalDate

/**
 * kind 0 sets the from date; every other value sets the to date.
 */
internal class FilterChangeHandler(
    private val model: CampaignSelectionViewModel,
    private val kind: Int,
) : Function2<String, LocalDate, Unit> {
    override fun invoke(text: String, date: LocalDate) {
        when (kind) {
            0 -> {
                model.searchState.fromDate.value = text
                model.eventChannel.trySend(ClearSelectionEvent())
            }

            else -> {
                model.searchState.toDate.value = text
                model.eventChannel.trySend(ClearSelectionEvent())
            }
        }
    }
}
