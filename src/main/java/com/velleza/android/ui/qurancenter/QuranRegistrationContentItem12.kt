package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

class QuranRegistrationContentItem12(
    private val master: QuranRegistrationFormMaster,
    private val state: QuranRegistrationInput,
    private val viewModel: QuranRegistrationViewModel,
) {
    @Composable
    operator fun invoke() {
        // Remembering keeps one handler per state and viewModel pair; 6 is this field's number,
        // while fieldConfig() is called afresh on each recomposition.
        BranchField(
            label = stringResource(id = R.string.branch),
            items = master.branches.value,
            selectedItem = state.branch.value,
            displayable = true,
            config = common.AppLinks.fieldConfig(),
            onValueChange = remember(state, viewModel) { FieldChangeHandler(state, viewModel, 6) },
        )
    }
}
