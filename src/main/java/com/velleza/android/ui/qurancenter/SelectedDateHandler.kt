/*
 * Date picker callback that writes the picked date text into the form's date of birth and queues a
 * matching change event for debounced validation.
 */
package com.velleza.android.ui.qurancenter

import java.time.LocalDate

class SelectedDateHandler(
    private val state: QuranRegistrationInput,
    private val viewModel: QuranRegistrationViewModel,
) : (String, LocalDate) -> Unit {

    override fun invoke(selectedDate: String, date: LocalDate) {
        state.dateOfBirth.value = selectedDate
        viewModel.events.trySend(DateOfBirthChangedEvent(selectedDate))
    }
}
