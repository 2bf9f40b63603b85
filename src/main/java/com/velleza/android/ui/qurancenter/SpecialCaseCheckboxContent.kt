/*
 * Draws a checkbox with a label for the special-case flag. The box shows state.hasSpecialCase, and
 * each toggle goes to a FieldChangeHandler built with the integer 10. The handler is remembered
 * against state and viewModel, so recompositions reuse the same handler.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

class SpecialCaseCheckboxContent(
    private val state: QuranRegistrationInput,
    private val viewModel: QuranRegistrationViewModel,
) {
    @Composable
    operator fun invoke() {
        // The row spans the full width and centres its children vertically, so the box and the
        // label line up on one line.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = state.hasSpecialCase.value,
                onCheckedChange = remember(state, viewModel) { FieldChangeHandler(state, viewModel, 10) },
            )
            // Row places its children in order, so the label sits after the box.
            Text(
                text = stringResource(id = R.string.has_special_case)
            )
        }
    }
}
