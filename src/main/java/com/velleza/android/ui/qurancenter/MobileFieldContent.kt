/*
 * Renders the mobile number as a required, disabled text field. It reuses NameField with a phone
 * keyboard and sends changes to FieldChangeHandler with code 17.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.velleza.android.R
import com.velleza.android.ui.components.form.NameField

internal class MobileFieldContent(
  private val state: QuranRegistrationInput,
  private val viewModel: QuranRegistrationViewModel,
) {
  @Composable
  operator fun invoke() {
    NameField(
      label = stringResource(R.string.mobile_field),
      value = state.mobile.value,
      keyboardType = KeyboardType.Phone,
      enabled = false,
      isRequired = true,
      placeholder = "971501234567",
      onValueChange = FieldChangeHandler(state, viewModel, 17),
    )
  }
}
