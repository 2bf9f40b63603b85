/*
 * Shows the Emirates ID input as a disabled field whose content comes from state.emiratesId. Edits
 * go to FieldChangeHandler with code 16.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.components.form.EmiratesIdField

internal class EmiratesIdFieldContent(
  private val state: QuranRegistrationInput,
  private val viewModel: QuranRegistrationViewModel,
) {
  @Composable
  operator fun invoke() {
    EmiratesIdField(
      value = stringResource(R.string.emirates_id),
      state = state.emiratesId.value,
      enabled = false,
      onValueChange = FieldChangeHandler(state, viewModel, 16),
    )
  }
}
