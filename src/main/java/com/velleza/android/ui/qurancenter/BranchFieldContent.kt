/*
 * Draws the branch picker of the registration form. The options come from the master's branch list
 * and the current pick comes from the input state. A new pick goes to a FieldChangeHandler built
 * with the integer 6.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.QuranCenter

class BranchFieldContent(
    private val master: QuranRegistrationFormMaster,
    private val state: QuranRegistrationInput,
    private val viewModel: QuranRegistrationViewModel,
) {
    @Composable
    operator fun invoke() {
        BranchField(
            label = stringResource(id = R.string.branch),
            list = master.branches.value as List<QuranCenter.Branch>,
            selectedBranch = state.branch.value as QuranCenter.Branch?,
            enabled = true,
            language = locale.AppLinks.currentLanguage(),
            onSelected = remember(state, viewModel) { FieldChangeHandler(state, viewModel, 6) },
        )
    }
}
