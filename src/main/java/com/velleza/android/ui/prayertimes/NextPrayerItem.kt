package com.velleza.android.ui.prayertimes

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * onQiblaClick opens the Qibla and onNearestMosqueClick the nearest mosque. They are passed
 * through unchanged.
 */
class NextPrayerItem(
    private val onQiblaClick: () -> Unit,
    private val onNearestMosqueClick: () -> Unit,
    private val uiState: State<PrayerTimeUiState>
) {

    @Composable
    fun invoke(itemScope: LazyItemScope) {
        // Reading the value here subscribes this item to uiState, so new prayer details trigger
        // recomposition.
        val state = uiState.value
        NextPrayerView(
            pt = state.prayerTimeDetails,
            onQiblaClicked = onQiblaClick,
            onNearestMosqueClicked = onNearestMosqueClick,
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(1f)
        )
    }
}
