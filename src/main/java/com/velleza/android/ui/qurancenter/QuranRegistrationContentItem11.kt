package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

class QuranRegistrationContentItem11(
    private val master: QuranRegistrationFormMaster,
    private val state: QuranRegistrationInput,
    private val viewModel: QuranRegistrationViewModel,
) {
    @Composable
    operator fun invoke() {
        // The same handler instance is kept across recompositions keyed on state and viewModel; 5
        // marks this field, so copying another item's number would mix their changes.
        LiveTimeslotField(
            label = stringResource(id = R.string.live_timeslot),
            items = master.liveTimeslots.value,
            selectedItem = state.liveTimeslot.value,
            displayable = true,
            config = common.AppLinks.fieldConfig(),
            onValueChange = remember(state, viewModel) { FieldChangeHandler(state, viewModel, 5) },
        )
    }
}
