package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.components.form.DatePickerField
import java.time.LocalDate

internal class DateOfBirthFieldContent(
  private val state: QuranRegistrationInput,
  private val viewModel: QuranRegistrationViewModel,
) {
  @Composable
  operator fun invoke() {
    DatePickerField(
      value = state.dateOfBirth.value,
      label = stringResource(R.string.date_of_birth_field),
      enabled = false,
      required = true,
      datePickerFormat = "yyyy-MM-dd",
      dateFormat = "yyyy-MM-dd",
      minDate = LocalDate.now(),
      onDateSelected = { selectedDate, _ ->
        state.dateOfBirth.update(selectedDate)
        val msg = viewModel.getDOBErrorMessage(selectedDate)
        if (msg != null) state.fieldErrors["dob"] = msg
      },
    )
  }
}
