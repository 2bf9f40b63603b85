package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

class QuranRegistrationContentItem13(
    private val master: QuranRegistrationFormMaster,
    private val state: QuranRegistrationInput,
    private val viewModel: QuranRegistrationViewModel,
) {
    @Composable
    operator fun invoke() {
        // The handler is created once per state and viewModel and reused; 7 distinguishes this
        // field from the others, whose numbers run from 3 to 10.
        AreaField(
            label = stringResource(id = R.string.area),
            items = master.areas.value,
            selectedItem = state.area.value,
            displayable = true,
            config = common.AppLinks.fieldConfig(),
            onValueChange = remember(state, viewModel) { FieldChangeHandler(state, viewModel, 7) },
        )
    }
}
