package com.velleza.android.ui.khutba

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.velleza.android.ui.preaching.MosqueLecturesLoader
import com.velleza.android.ui.preaching.PreachingViewModel
import com.velleza.android.ui.settings.SettingsViewModel
import com.velleza.android.util.PrayerName
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.launch

/** Sends the selected pair of values to the view model's event channel. */
internal class KhutbaCallbacks(
    private val viewModel: KhutbaViewModel,
) : (Int, Int) -> ChannelResult<Unit> {
    /**
     * trySend never suspends; a full or closed channel is reported in the returned ChannelResult,
     * not thrown.
     */
    override fun invoke(year: Int, month: Int): ChannelResult<Unit> =
    viewModel.events.trySend(YearAndMonth(year, month))
}

/** Stores the selected year and month and reloads the lectures. */
internal class LectureFilterCallback(
    private val lecturesViewModel: PreachingViewModel,
) : (Int, Int) -> Unit {
    override fun invoke(year: Int, month: Int) {
                // Year and month are stored before the launch so the loader reads the new values.
                lecturesViewModel.uiState.year.value = year
                lecturesViewModel.uiState.month.value = month
                lecturesViewModel.viewModelScope.launch(block = MosqueLecturesLoader(lecturesViewModel))
    }
}

/** Updates the alert setting of a prayer. */
internal class PrayerAlertToggleCallback(
    private val viewModel: SettingsViewModel,
) : (PrayerName, Boolean) -> Unit {
    override fun invoke(prayer: PrayerName, enabled: Boolean) {
                // The update runs asynchronously; this returns before it completes.
                viewModel.updatePrayerAlert(prayer, enabled)
    }
}

/** Navigates to the student payment screen. */
internal class StudentPaymentCallback(
    private val navigate: (String) -> Unit,
) : (String, Long) -> Unit {
    /**
         * Builds the student-payment route from the payment [url] and [transactionId],
         * then navigates to it.
         */
        override fun invoke(url: String, transactionId: Long) {
            // The url is percent-encoded and the id inserted as is, e.g. url "a" and id 5 give
            // "studentpayment?url=a&transactionaid=5".
            val route = "studentpayment?url=${Uri.encode(url)}&transactionaid=$transactionId"
            navigate(route)
        }
}
