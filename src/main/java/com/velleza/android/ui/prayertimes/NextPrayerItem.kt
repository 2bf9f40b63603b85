package com.velleza.android.ui.prayertimes

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * onA opens the Qibla and onB the nearest mosque. They are passed through unchanged.
 */
class NextPrayerItem(
    private val onA: () -> Unit,
    private val onB: () -> Unit,
    private val stateA: State<PrayerTimeUiState>
) {

    @Composable
    fun invoke(itemScope: LazyItemScope) {
        // Reading the value here subscribes this item to stateA, so new prayer details trigger
        // recomposition.
        val state = stateA.value
        NextPrayerView(
            pt = state.prayerTimeDetails,
            onQiblaClicked = onA,
            onNearestMosqueClicked = onB,
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(1f)
        )
    }
}
