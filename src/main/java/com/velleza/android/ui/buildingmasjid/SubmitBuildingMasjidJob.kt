/*
 * Validates the building-masjid form and, if no field error is set, sends the build request and
 * records the outcome as a load state and message. Each field is first passed through
 * validateField, then nine error states are read. The payload is built from the form values and
 * sent through the repository, and the branch taken on the result sets Success or Error. A
 * successful response also shows the customer pulse, using the returned reference number.
 */
package com.velleza.android.ui.buildingmasjid

import com.velleza.android.data.entities.Masjid
import com.velleza.android.util.UiState
import network.ApiResult
import network.ApiResult.ApiResultUnknown

class SubmitBuildingMasjidJob(private val viewModel: BuildingMasjidViewModel) {
    suspend fun run() {
        with(viewModel) {
            // Every field is validated before any error is read, so the check below sees the
            // current values rather than results left from earlier edits.
            validateField(FullNameChangedEvent(formState.fullName.value))
            validateField(MobileChangedEvent(formState.mobile.value))
            validateField(EmailChangedEvent(formState.email.value))
            validateField(ContactMethodBuildingMasjidEvent(formState.contactMethod.value))
            validateField(PaymentMethodBuildingMasjidEvent(formState.paymentMethod.value))
            validateField(LandCityBuildingMasjidEvent(formState.city.value))
            validateField(LandAreaBuildingMasjidEvent(formState.area.value))
            validateField(MosqueLandBuildingMasjidEvent(formState.land.value))
            validateField(BooleanBuildingMasjidEvent(formState.agreeTerms.value))

            val hasErrors = listOfNotNull(
                fieldErrors.fullName.value, fieldErrors.email.value, fieldErrors.mobile.value,
                fieldErrors.cityId.value, fieldErrors.areaId.value,
                fieldErrors.contactMethodId.value, fieldErrors.paymentMethodId.value,
                fieldErrors.landId.value, fieldErrors.agreeTerms.value
            ).isNotEmpty()

            // Any error stops here, with no request sent and no change to load state or message.
            if (hasErrors) return

            // Clears any earlier message before the request.
            messageTextState.value = null
            val input = formState
            // A missing selection falls back to ID 0. ssoUserId is a Number, so an Int 42, for
            // example, becomes 42L.
            val payload = Masjid.BuildMasjidPayload(
                name = input.fullName.value,
                email = input.email.value,
                mobileNumber = input.mobile.value,
                landID = input.land.value?.landID ?: 0L,
                customerPaymentMethodID = input.paymentMethod.value?.customerPaymentMethodID ?: 0L,
                customerContactMethodID = input.contactMethod.value?.customerContactMethodID ?: 0L,
                ssoUserID = input.ssoUserId.value.toLong()
            )
            try {
                when (val result = masjidRepository.buildMasjid(payload)) {
                    is ApiResult.Success -> {
                        val response = result.data
                        // A null isSuccess counts as failure, the same as false.
                        if (response.isSuccess == true) {
                            setLoadState(UiState.Success, response.message)
                            // A null reference number is passed on as "0".
                            val refNo = response.refnumber?.toString() ?: "0"
                            customerPulseUseCase.showCustomerPulse("CR", "CL8", refNo, "0")
                        } else {
                            setLoadState(UiState.Error, response.message)
                        }
                    }
                    is ApiResult.ApiError2 -> {
                        // Parts are appended with no separator between title and message. For
                        // example, title "Bad", message "Check" and error values x and y give
                        // "BadCheck" followed by x and y on separate lines.
                        val errorBuilder = StringBuilder()
                        val data = result.data
                        if (!data?.title.isNullOrEmpty()) errorBuilder.append(data?.title)
                        if (!data?.message.isNullOrEmpty()) errorBuilder.append(data?.message)
                        if (!data?.errors.isNullOrEmpty()) {
                            errorBuilder.append(data?.errors?.values?.joinToString("\n"))
                        }
                        setLoadState(UiState.Error, errorBuilder.toString())
                    }
                    is ApiResult.Failure -> setLoadState(UiState.Error, result.exception.message)
                    is ApiResultUnknown -> { }
                }
            } catch (e: Exception) {
                // An exception from the request or its handling becomes an Error state carrying
                // the exception's message, which may be null.
                setLoadState(UiState.Error, e.message)
            }
        }
    }
}
