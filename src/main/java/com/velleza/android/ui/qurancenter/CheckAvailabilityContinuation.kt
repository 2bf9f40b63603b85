/*
 * Asks the registration repository whether registration is open, then either resets the form or
 * posts an alert through alertStateRepo. The loading flag is raised for the whole call. Each
 * result variant and any thrown exception leads to exactly one outcome.
 */
package com.velleza.android.ui.qurancenter

import com.velleza.android.util.Error as ErrorResult
import com.velleza.android.util.FatalError as FatalErrorResult
import kotlin.coroutines.cancellation.CancellationException
import network.ApiResult.ApiError2
import network.ApiResult.ApiResultUnknown
import network.ApiResult.Failure
import network.ApiResult.Success

suspend fun QuranRegistrationViewModel.checkAvailability() {

    // Set before the call so the UI shows progress; the finally block clears it on every exit,
    // including cancellation.
    _loading.value = true

    try {
        // Call the suspend function
        val result = quranCenterRepo.checkRegistrationAvailability()

        // Handle the result
        when (result) {
            is Success<*> -> {
                // Unchecked cast: if data has another type, the ClassCastException is caught below
                // and shown as an error alert.
                val success =
                    result.data as com.velleza.android.data.entities.QuranCenter.AvailabilityResponse
                // A null status fails this check, so it takes the fatal-alert branch just as false
                // does.
                if (success.status == true) {
                    resetForm()
                } else {
                    alertStateRepo.setAlertState(
                        FatalErrorResult(
                            (result.data as com.velleza.android.data.entities.QuranCenter.AvailabilityResponse).returnMessage
                        )
                    )
                }
            }

            is ApiError2 -> {
                // The error is cast as nullable, so a null error passes a null message to
                // ErrorResult.
                alertStateRepo.setAlertState(ErrorResult((result.error as com.velleza.android.data.entities.ErrorResponse?)?.message))
            }

            is Failure -> {
                alertStateRepo.setAlertState(ErrorResult(result.throwable.message.orEmpty()))
            }

            is ApiResultUnknown -> {
                alertStateRepo.setAlertState(ErrorResult(result.throwable.message.orEmpty()))
            }
        }
    } catch (e: CancellationException) {
        // Must come before the generic catch, because CancellationException is an Exception and
        // would otherwise be swallowed into an alert instead of ending the coroutine.
        throw e
    } catch (e: Exception) {
        // Handle unexpected exceptions
        alertStateRepo.setAlertState(ErrorResult(e.message.orEmpty()))
    } finally {
        _loading.value = false
    }

}
