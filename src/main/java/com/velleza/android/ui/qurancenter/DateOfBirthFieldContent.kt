/*
 * Renders the date-of-birth input of the Quran registration form as a disabled date picker bound
 * to QuranRegistrationInput. Each picked date goes to SelectedDateHandler along with the view
 * model.
 */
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
      placeholder = "yyyy-MM-dd",
      pickerPattern = "yyyy-MM-dd",
      parsePattern = "yyyy-MM-dd",
      maxDate = LocalDate.now().minusDays(1),
      onDatePicked = { selectedDate, date ->
        SelectedDateHandler(state, viewModel)(selectedDate, date)
      },
    )
  }
}
