/*
 * Submits the user's question for a fatwa. It first re-runs each field's change event so the
 * validation errors match the current values, and stops if any error remains. Otherwise it posts a
 * payload built from the form state and reports the outcome through setStatus. On success the form
 * is reset before onSuccess runs, while API errors, failures and thrown exceptions all end in
 * UiState.Error.
 */
package com.velleza.android.ui.fatwa

import androidx.lifecycle.viewModelScope
import com.velleza.android.R
import com.velleza.android.data.entities.Fatwa
import com.velleza.android.util.UiState
import config.ApiDefaults
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.ApiResult.ApiError
import network.ApiResult

fun AskForFatwaViewModel.submitFatwa( stringRes: (Int) -> String,  onSuccess: () -> Unit) {

    viewModelScope.launch {
        // Calling onEvent directly skips the 350 ms debounce of the channel path, so every field
        // is handled before the check below.
        onEvent(NameChangedEvent(formState.name.value))
        onEvent(EmailChangedEvent(formState.email.value))
        onEvent(MobileChangedEvent(formState.mobile.value))
        onEvent(GenderSelectedEvent(formState.gender.value))
        onEvent(AgeGroupSelectedEvent(formState.ageGroup.value))
        onEvent(NationalitySelectedEvent(formState.nationality.value))
        onEvent(CountrySelectedEvent(formState.country.value))
        onEvent(QuestionChangedEvent(formState.question.value))

        if (validationErrors.areAllNull().not()) {
            return@launch
        }

        // Clears any message left from an earlier attempt before the request is sent.
        errorMessage.value = null

        val fatwaPayload = with(formState) {

            // Selections are sent as their IDs, and an unselected field yields null through the
            // safe calls.
            Fatwa.AskForFatwaPayload(
                question = question.value,
                name = name.value,
                email = email.value,
                ageRangeId = ageGroup.value?.langGroupID,
                gender = gender.value?.genderTypeID,
                countryID = country.value?.natAID,
                nationalityID = nationality.value?.natAID,
                mobileNo = mobile.value
            )
        }

        try {
            when (val result = fatwaRepo.api.askForFatwa(fatwaPayload, ApiDefaults.apiVersion, "ar")) {
                is ApiResult.Success -> {
                    setStatus(
                        state = UiState.Success,
                        message = stringRes(R.string.txt_your_question_has_been_sent_successfully) + ": ${result.value.aid}"
                    )

                    delay(0)

                    // resetForm runs before onSuccess, so the caller already sees an emptied form.
                    resetForm()

                    onSuccess()
                }

                is ApiError -> {
                    // Title, message and all field errors are appended in that order, with
                    // newlines only between field errors; for example, title "Bad" with errors
                    // {email:[x], name:[y]} gives "Badx\ny".
                    val message = StringBuilder()
                    message.append(result.error?.title.orEmpty())
                    message.append(result.error?.message.orEmpty())
                    val errors = result.error?.errors
                    if (!errors.isNullOrEmpty()) {
                        message.append(errors.values.flatten().joinToString("\n"))
                    }
                    setStatus(
                        state = UiState.Error,
                        message = message.toString()
                    )
                }

                is ApiResult.Failure -> {
                    setStatus(
                        state = UiState.Error,
                        message = "${result.exception.message}"
                    )
                }

                else -> {}
            }
        } catch (e: Exception) {
            setStatus(
                state = UiState.Error,
                message = e.message
            )
        }
    }
}
