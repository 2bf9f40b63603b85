/*
 * Draws the full-name text field. Its content comes from the input state's fullName, and each edit
 * goes to a FieldChangeHandler built with the integer 3.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.components.form.AlphabetsOnlyField

class FullNameFieldContent(
    private val state: QuranRegistrationInput,
    private val viewModel: QuranRegistrationViewModel,
) {
    @Composable
    operator fun invoke() {
        AlphabetsOnlyField(
            label = stringResource(id = R.string.full_name),
            state = state.fullName.value,
            onValueChange = remember(state, viewModel) { FieldChangeHandler(state, viewModel, 3) },
            readOnly = false,
        )
    }
}
