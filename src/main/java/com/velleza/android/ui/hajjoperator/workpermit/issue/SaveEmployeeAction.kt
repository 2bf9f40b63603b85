/*
 * Validates every employee form field, then submits the employee to the repository and turns the
 * API result into an action state. The validateInput calls must run first, because the isCleared
 * check reads the validation state they leave behind, and any remaining error stops the save
 * before a request is made. On success the server message is set, a customer pulse is raised with
 * the returned reference number and the form is reset. Error results and thrown exceptions only
 * set an error state, so the entered values stay in the form.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.util.UiState
import kotlinx.coroutines.delay
import network.ApiResult

suspend fun IssueWorkPermitViewModel.SaveEmployeeAction() {
        employeeForm.run {

            // Manual Validation Checks
            validateInput(
                PassportNumberChanged(
                    passportNumber.value
                )
            )
            validateInput(
                PassportExpiryChanged(
                    passportExpiryDate.value
                )
            )
            validateInput(
                JobSelected(
                    jobInHamla.value
                )
            )
            validateInput(
                PlaceOfWorkChanged(
                    placeOfWork.value
                )
            )
            validateInput(
                JobTitleChanged(
                    jobTitle.value
                )
            )
            validateInput(
                MobileChanged(
                    mobile.value
                )
            )
            // The four upload URIs are set by the upload actions only on a successful upload, and
            // they are validated here like the typed fields.
            validateInput(
                CameraCaptured(
                    ppFileUri.value
                )
            )
            validateInput(
                FileChosen(
                    visaFileUri.value
                )
            )
            validateInput(
                ImageSelected(
                    eidFileUri.value
                )
            )
            validateInput(
                DocumentSelected(
                    contarctFileUri.value
                )
            )

            // An early return sends nothing and sets no action state.
            if (!validation.isCleared()) {
                return
            }
            // An earlier dialog message is cleared before the request is sent.
            dialogMessage.value = null
            // Without a loaded employee, an empty Employee is filled with the form values.
            val employeeDetails = (employee.value ?: HajjOperator.Employee()).copy(
                mobile = mobile.value,
                ppNo = passportNumber.value,
                ppExpDate = passportExpiryDate.value,
                jobID = jobInHamla.value?.jobAID,
                workingCompnay = placeOfWork.value,
                jobAtCompany = jobTitle.value,
                ppFile = ppFile.value,
                visaFile = visaFile.value,
                eidFile = eidFile.value,
                contarctFile = contarctFile.value
            )

            try {
                when (val response =
                    hajjOperatorRepository.submitEmployee(employeeDetails)) {
                    is ApiResult.Success -> {
                        response.data.let {
                            setActionState(UiState.Success, it.message)
                            delay(0)
                            customerPulseUseCase.showCustomerPulse(
                                "CP",
                                "OP",
                                it.refnumber.toString(), "0"
                            )
                        }
                        // The reset runs only after success, so every error branch keeps the
                        // user's input for a retry.
                        resetForm()
                    }

                    is ApiResult.ApiError2 -> {
                        // The title and field errors are joined by new lines,
                        // e.g. "Invalid" plus errors "A" and "B" gives "Invalid\nA\nB".
                        var errorMessage = StringBuilder()
                        response.data?.title?.let { if (it.isNotEmpty()) errorMessage.append(it) }
                        response.data?.errors?.let {
                            if (it.isNotEmpty()) {
                                // The separator is added only when a title was written. Errors "A"
                                // and "B" with an empty title give "A\nB", and with neither part
                                // the error message is an empty string.
                                if (errorMessage.isNotEmpty()) errorMessage.append("\n")
                                errorMessage.append(
                                    it.values.joinToString(separator = "\n")
                                )
                            }
                        }
                        setActionState(UiState.Error, errorMessage.toString())
                    }

                    is ApiResult.Failure -> {
                        // Failure reports the network exception's message.
                        setActionState(UiState.Error, response.exception.message)
                    }

                    is ApiResult.ApiResultUnknown -> {
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown by the submit call or inside the success branch end up here,
                // and one thrown before resetForm leaves the form filled.
                setActionState(UiState.Error, e.message)
            }
        }
    }
