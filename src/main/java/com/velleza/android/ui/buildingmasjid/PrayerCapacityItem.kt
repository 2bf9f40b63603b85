/*
 * Shows the available prayer capacities as filter chips, with the one held in the input state
 * marked as selected.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class PrayerCapacityItem(
    private val formState: BuildingMasjidFormState,
    private val inputState: BuildingMasjidInputState,
    private val viewModel: BuildingMasjidViewModel,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        PrayerCapacityFilterChips(
            prayerCapacities = formState.prayerCapacities.value,
            selected = inputState.selectedPrayerCapacity.value,
            onClick = { selectedCapacity ->
                inputState.selectedPrayerCapacity.value = selectedCapacity
                viewModel.onUserInteraction(UserInteraction.PrayerCapacityChange)
            },
        )
    }
}
