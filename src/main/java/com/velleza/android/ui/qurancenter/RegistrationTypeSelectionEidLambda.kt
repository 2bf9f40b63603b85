/*
 * Starts a coroutine in the view model's scope that asks the student repository whether the user's
 * EID is visible on mobile. The result goes to updateRegistered: Success passes its value, and
 * HttpError, Failure and UnknownError pass null. The selected flag is set to true before the call
 * and reset in finally, so it is cleared even if the call throws.
 */
package com.velleza.android.ui.qurancenter

import androidx.lifecycle.viewModelScope
import network.ApiResult.Failure
import network.ApiResult.HttpError
import network.ApiResult.Success
import network.ApiResult.UnknownError
import com.velleza.android.data.entities.Sso
import kotlinx.coroutines.launch

/**
 * Runs the repository check for the user's EID and passes its result to the view model.
 */
class RegistrationTypeSelectionEidLambda(
    private val viewModel: QuranRegistrationTypeSelectionViewModel,
    private val userDetails: Sso.UserDetails
) {
    operator fun invoke() {
        // A null EID number is sent as an empty string, so the check still runs.
        val eid = userDetails.eidNumber.orEmpty()
        viewModel.viewModelScope.launch {
            viewModel.setSelected(true)
            try {
                val result = viewModel.studentRepo.isVisibleOnMobile(eid)
                when (result) {
                    is Success -> {
                        QuranRegistrationTypeSelectionViewModel.updateRegistered(viewModel, result.value)
                    }
                    is HttpError -> {
                        QuranRegistrationTypeSelectionViewModel.updateRegistered(viewModel, null)
                    }
                    is Failure -> {
                        result.exception.message
                        QuranRegistrationTypeSelectionViewModel.updateRegistered(viewModel, null)
                    }
                    is UnknownError -> {
                        result.exception.message
                        QuranRegistrationTypeSelectionViewModel.updateRegistered(viewModel, null)
                    }
                }
            } catch (ex: Exception) {
                ex.message
            } finally {
                viewModel.setSelected(false)
            }
        }
    }
}
