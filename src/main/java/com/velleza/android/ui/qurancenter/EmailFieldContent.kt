/*
 * Shows the editable email input of the registration form. It reads state.email and sends every
 * edit through FieldChangeHandler with the code 19.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.components.form.EmailField

internal class EmailFieldContent(
  private val state: QuranRegistrationInput,
  private val viewModel: QuranRegistrationViewModel,
) {
  @Composable
  operator fun invoke() {
    EmailField(
      label = stringResource(R.string.email_field),
      state = state.email.value,
      enabled = true,
      onValueChange = {
        FieldChangeHandler(state, viewModel, 19)(it)
      },
    )
  }
}
