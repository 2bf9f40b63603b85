/*
 * Draws the live-timeslot picker. The options come from the master's timeslot list and the current
 * pick comes from the input state. A new pick goes to a FieldChangeHandler built with the integer
 * 5.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.QuranCenter

class LiveTimeslotFieldContent(
    private val master: QuranRegistrationFormMaster,
    private val state: QuranRegistrationInput,
    private val viewModel: QuranRegistrationViewModel,
) {
    @Composable
    operator fun invoke() {
        LiveTimeslotField(
            label = stringResource(id = R.string.live_timeslot),
            list = master.liveTimeslots.value as List<QuranCenter.LiveTimeslot>,
            timeslot = state.liveTimeslot.value as QuranCenter.LiveTimeslot?,
            enabled = true,
            language = locale.AppLinks.currentLanguage(),
            onSelected = remember(state, viewModel) { FieldChangeHandler(state, viewModel, 5) },
        )
    }
}
