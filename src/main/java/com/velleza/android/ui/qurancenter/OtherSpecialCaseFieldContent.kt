/*
 * Shows a required text field for the other special case, filled from state.otherSpecialCaseType,
 * and hands each edit to a FieldChangeHandler built with state, viewModel and the number 12.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.components.form.NameField

internal class OtherSpecialCaseFieldContent(
    private val state: QuranRegistrationInput,
    private val viewModel: QuranRegistrationViewModel
) {
    @Composable
    operator fun invoke() {
        NameField(
            label = stringResource(R.string.quran_center_other_special_case),
            value = state.otherSpecialCaseType.value,
            isRequired = true,
            onValueChange = FieldChangeHandler(state, viewModel, 12)
        )
    }
}
