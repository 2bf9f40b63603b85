/*
 * Renders the required gender selector as a disabled field. Its options come from the master
 * gender list and its selection from QuranRegistrationInput, and choices go to FieldChangeHandler
 * with code 18.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.Master
import com.velleza.android.ui.components.form.GenderMasterField

internal class GenderFieldContent(
  private val master: QuranRegistrationFormMaster,
  private val state: QuranRegistrationInput,
  private val viewModel: QuranRegistrationViewModel,
) {
  @Composable
  operator fun invoke() {
    GenderMasterField(
      label = stringResource(R.string.gender_field),
      list = master.genders.value as List<Master.Gender>,
      gender = state.gender.value as Master.Gender?,
      enabled = false,
      required = true,
      onSelected = FieldChangeHandler(state, viewModel, 18),
    )
  }
}
