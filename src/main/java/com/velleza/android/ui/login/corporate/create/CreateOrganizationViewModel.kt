/*
 * Backs the create-organization screen by exposing the signed-in user, a screen state, an error
 * message, the form input and the dropdown master data. Work starts in init and in
 * registerOrganization, each launched in viewModelScope and handed this ViewModel so that the
 * called functions can read the repositories and write the state. showError is the only function
 * shown here that enters the error state; the screen leaves it by calling resetForm and then
 * setting screenState itself.
 */
package com.velleza.android.ui.login.corporate.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.Preaching
import com.velleza.android.util.LoadState
import dagger.hilt.android.lifecycle.HiltViewModel
import app.auth.data.SsoSessionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.data.repository.CorporateSsoRepository
import app.data.repository.PreachingRepository
import network.ApiResult.ApiError2
import network.ApiResult.ApiResultUnknown
import network.ApiResult.Failure
import network.ApiResult.Success

@HiltViewModel
class CreateOrganizationViewModel @Inject constructor(
    val preachingRepo: PreachingRepository,
    val corporateSsoRepository: CorporateSsoRepository,
    val ssoAuthUseCase: SsoSessionRepository
) : ViewModel() {
    /**
     * Starts as Loading, so the screen shows a spinner until something moves it on.
     */
    val screenState = MutableStateFlow(LoadState.Loading)
    val errorMessage = MutableStateFlow<String?>(null)
    /**
     * The form input and the master data come from CreateScreenSingletons rather than being built
     * by this ViewModel.
     */
    val formState = CreateScreenSingletons.stateHolder
    val masterData = CreateScreenSingletons.emptyStore
    val auth = ssoAuthUseCase.observeUserDetails()

    /**
     * The signed-in user and the master data are loaded once per ViewModel instance (then the form
     * shows), and viewModelScope cancels the request
     * when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            LoadUserDetails(this@CreateOrganizationViewModel)
        }
    }

    fun registerOrganization(onCompleted: () -> Unit) {
        viewModelScope.launch { SubmitOrganization(this@CreateOrganizationViewModel, onCompleted) }
    }

    fun showError( msg : String) {
        screenState.value = LoadState.Error
        errorMessage.value = msg
    }

    /**
     * Text fields go back to empty strings and selections go back to null, while screenState is
     * left as it is.
     */
    fun resetForm() {
        formState.run {
            orgType.value = null
            orgName.value = ""
            address.value = ""
            area.value = ""
            city.value = null
            contactPerson.value = ""
            mobileNum.value = ""
            emailID.value = ""
            serviceCode.value = ""
            ssoUser.value = null
        }
    }

    companion object {
        suspend fun loadMasterData(model: CreateOrganizationViewModel) {
            // Every non-Success result shows an error, and orgTypes and cities keep their previous
            // values.
            when (val response = model.preachingRepo.getPreachingFormMasters()) {
                is Success -> {
                    // A successful result that carries any other type would throw a
                    // ClassCastException here.
                    val data = response.data as Preaching.PreachingFormMaster
                    model.masterData.run {
                        orgTypes.value = data.organizationTypes
                        cities.value = data.cities
                    }
                }

                is ApiError2, is Failure, is ApiResultUnknown -> {
                    model.showError("Unable to load organization types and cities")
                }
            }
        }
    }
}
