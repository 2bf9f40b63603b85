/*
 * Renders the other-phone number as a required NameField with a phone keyboard. It is bound to
 * state.otherPhone and reports edits to FieldChangeHandler with code 20.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.velleza.android.R
import com.velleza.android.ui.components.form.NameField

internal class OtherPhoneFieldContent(
  private val state: QuranRegistrationInput,
  private val viewModel: QuranRegistrationViewModel,
) {
  @Composable
  operator fun invoke() {
    NameField(
      label = stringResource(R.string.other_phone_field),
      value = state.otherPhone.value,
      keyboardType = KeyboardType.Phone,
      isRequired = true,
      placeholder = "971501234567",
      onValueChange = {
        FieldChangeHandler(state, viewModel, 20)(it)
      },
    )
  }
}
