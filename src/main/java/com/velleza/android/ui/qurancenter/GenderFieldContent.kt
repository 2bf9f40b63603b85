package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.components.form.GenderMasterField

internal class GenderFieldContent(
  private val master: QuranRegistrationFormMaster,
  private val state: QuranRegistrationInput,
  private val viewModel: QuranRegistrationViewModel,
) {
  @Composable
  operator fun invoke() {
    // Options come from master.genders and the current choice from state.gender; the field is
    // disabled but still marked required.
    GenderMasterField(
      label = stringResource(R.string.gender_field),
      genderList = master.genders.value,
      genderValue = state.gender.value,
      enabled = false,
      required = true,
      onValueChange = { state.gender.update(it) },
    )
  }
}
