/*
 * Sends the create-organization form to the corporate SSO repository and acts on the result. On
 * success it stores the returned corporate details, clears the form and calls onComplete. On any
 * other result it shows an error through the view model and returns early.
 */
package com.velleza.android.ui.login.corporate.create

import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.util.LoadState
import network.ApiResult

internal suspend fun SubmitOrganization(model: CreateOrganizationViewModel, onComplete: () -> Unit) {
    model.screenState.value = LoadState.Loading
    val form = model.formState
    // An unselected type, city or user is sent as 0. For example, a null orgType gives orgType =
    // 0L.
    val payload = CorporateSso.CreateOrganizationPayload(
        orgType = form.orgType.value?.aId?.toLong() ?: 0L,
        orgName = form.orgName.value,
        address = form.address.value,
        area = form.area.value,
        cityID = form.city.value?.cityAID?.toLong() ?: 0L,
        contactPerson = form.contactPerson.value,
        mobileNum = form.mobileNum.value,
        emailID = form.emailID.value,
        userAutoID = form.ssoUser.value?.userAutoID ?: 0L,
        serviceCode = form.serviceCode.value,
    )
    try {
        // API error text falls back from errorDescription to message to title, and then to an
        // empty string.
        when (val result = model.corporateSsoRepository.createOrganization(payload)) {
            is ApiResult.Success -> model.ssoAuthUseCase.saveCorporateDetails(result.data)
            is ApiResult.ApiError2 -> return model.showError(
                result.data?.errorDescription ?: result.data?.message ?: result.data?.title ?: ""
            )
            is ApiResult.Failure -> return model.showError("Connection Error")
            is ApiResult.ApiResultUnknown -> return model.showError(result.throwable.message ?: "")
        }
        model.resetForm()
        onComplete()
    } catch (e: Exception) {
        // Exceptions from the request or from saving the details also go to showError.
        model.showError(e.message ?: "")
    }
}
