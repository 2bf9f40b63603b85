/*
 * Draws the prayer-times card: a full-width box with rounded top corners holding the date header
 * and, below it, either the day's prayer list or a no-data placeholder. The header reads the date
 * from dateState and the clock format and language from settingsState. Date changes go to
 * PrayerTimeViewModel, and the list's contact action goes to SettingsViewModel.
 */
package com.velleza.android.ui.prayertimes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.settings.SettingsUiModel
import com.velleza.android.ui.settings.SettingsViewModel
import com.velleza.android.util.LoadState
import java.time.LocalDate

@Composable
fun PrayerTimeItem(viewModel: PrayerTimeViewModel, settingsViewModel: SettingsViewModel, dateState: MutableState<LocalDate>, settingsState: State<SettingsUiModel>, prayerUiState: State<PrayerTimeUiState>) {
    Box(
        modifier = Modifier
            .padding(horizontal = 6.dp, vertical = 4.dp)
            .background(
                Brush.c(0f to MaterialTheme.colors.m(), 0.05f to Color.i),
                RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            )
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Column {
            // onDateChanged only tells the view model, while onDoubleTap also writes dateState
            // first, so the header's own date moves only on a double tap.
            PrayerTimeScreenContent(
                date = dateState.value,
                twelveHourFormatEnabled = settingsState.value.userPref.twelveHourFormatEnabled,
                language = settingsState.value.userPref.language,
                onDateChanged = viewModel::onDateChanged,
                onDoubleTap = { date ->
                    dateState.value = date
                    viewModel.onDateChanged(date)
                }
            )

            // Only Completed shows the list; Loading, Error or any other state shows NoData, so
            // the details are not drawn while a reload runs.
            if (prayerUiState.value.prayerTimeLoading == LoadState.Completed) {
                PrayerTimeListView(
                    prayerTimeDetails = prayerUiState.value.prayerTimeDetails,
                    onContactUsClicked = settingsViewModel::onContactUsClicked
                )
            } else {
                NoData(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp)
                )
            }
        }
    }
}
