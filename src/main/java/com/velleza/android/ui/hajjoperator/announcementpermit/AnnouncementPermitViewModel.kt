package com.velleza.android.ui.hajjoperator.announcementpermit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.util.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.data.repository.HajjRemoteRepository as HajjOperatorRepository
import app.auth.data.SsoSessionRepository as SsoAuthUseCase
import network.ApiResult

/**
 * Loads the operator details and the announcement permit list for the signed-in account. The
 * user's access is submitted before each list request.
 */
class AnnouncementPermitViewModel(
    private val hajjOperatorRepo: HajjOperatorRepository,
    private val ssoAuthUseCase: SsoAuthUseCase,
) : ViewModel() {

    private var accountDetails: CorporateSso.AccountDetails? = null
    private val mutex = DelayedTask()

    private val loadState = MutableStateFlow<LoadState>(LoadState.Loading)
    private val errorMessage = MutableStateFlow<String?>(null)

    private val operatorDetails = MutableStateFlow<HajjOperator.HajjOperatorDetails?>(null)
    val operatorDetailsState = operatorDetails.asStateFlow()

    private val announcementPermits = MutableStateFlow(emptyList<HajjOperator.AnnouncementPermitListItem>())
    val announcementPermitsState = announcementPermits.asStateFlow()

    private val authFlow = ssoAuthUseCase.observeCountries()

    init {
        viewModelScope.launch {
            loadInitialData()
        }
    }

    private suspend fun loadInitialData() {
        // Only the first emission is used. If it is missing or is not AccountDetails, nothing
        // loads and loadState stays Loading.
        accountDetails = authFlow.firstOrNull() as? CorporateSso.AccountDetails ?: return
        // The details load before the list, one after the other in the same coroutine.
        loadHajjOperatorDetails()
        loadAnnouncementsPage(false)
    }

    private suspend fun loadHajjOperatorDetails() {
        val orgId = accountDetails?.orgID?.toLong() ?: return
        try {
            val response = hajjOperatorRepo.submitWorkPermitById(orgId)
            when(response) {
                is ApiResult.ApiError2 -> operatorDetails.value = null
                is ApiResult.Failure -> operatorDetails.value = null
                is ApiResult.Success -> if (response.value.hamlaID != null)
                    operatorDetails.value = response.value
                is ApiResult.ApiResultUnknown -> operatorDetails.value = null
            }
        } catch (e: Exception) {
            // failures leave the operator details unchanged
        }
    }

    private suspend fun loadAnnouncementsPage(isEdit: Boolean) {
        // The list is requested only after submitUserDetails succeeds for the org ID. A missing
        // org ID or a failed submission returns without changing the list.
        if (!submitUserDetails(accountDetails?.orgID?.toLong() ?: return)) return
        loadState.value = LoadState.Loading
        mutex.withLock {
            runCatchingWithStacktrace {
                hajjOperatorRepo.submitAnnouncementPermitsList()
            }.fold(
                onSuccess = { response ->
                    when (response) {
                        is ApiResult.ApiError2 -> {
                            // On the initial load an API error still ends in Ready, which shows an
                            // empty list with the message. During an edit-mode reload it ends in
                            // Error.
                            if (!isEdit) {
                                loadState.value = LoadState.Ready
                            } else loadState.value = LoadState.Error
                            this.errorMessage.value = response.value?.title ?: ""
                            this.announcementPermits.value = emptyList()
                        }

                        is ApiResult.Failure -> {
                            loadState.value = LoadState.Error
                            this.errorMessage.value = ""
                            this.announcementPermits.value = emptyList()
                        }

                        is ApiResult.Success -> {
                            loadState.value = LoadState.Ready
                            // A null body is treated as an empty list.
                            this.announcementPermits.value = response.value ?: emptyList()
                        }

                        is ApiResult.ApiResultUnknown -> {
                            if (!isEdit) {
                                loadState.value = LoadState.Ready
                            } else loadState.value = LoadState.Error
                            this.errorMessage.value = ""
                            this.announcementPermits.value = emptyList()
                        }
                    }
                },
                onFailure = {
                    loadState.value = LoadState.Error
                    this.errorMessage.value = ""
                    this.announcementPermits.value = emptyList()
                },
            )
        }
    }

    private val editAllowed = MutableStateFlow(false)
    val editAllowedState = editAllowed.asStateFlow()

    /**
     * Each call launches a separate reload, with editMode passed as isEdit.
     */
    fun updateEditMode(editMode: Boolean) {
        viewModelScope.launch {
            loadAnnouncementsPage(editMode)
        }
    }

    /**
     * Sends the user's name, email, EID and mobile number, and each missing one is sent as an
     * empty string. Returns true only for a success whose isSuccess is non-null. Every other
     * outcome returns false, including exceptions.
     */
    private suspend fun submitUserDetails(permitReferenceId: Long): Boolean {
        try {
            val ssoUser = ssoAuthUseCase.observeUserDetails().firstOrNull() ?: return false

            val name = ssoUser.fullNameEn ?: ""
            val emailId = ssoUser.email ?: ""
            val eidNumber = ssoUser.eidNumber ?: ""
            val mobileNumber = ssoUser.mobileNumber ?: ""

            val response = hajjOperatorRepo.submitOperatorAccess(permitReferenceId, name, emailId, eidNumber, mobileNumber)
            when (response) {
                is ApiResult.ApiError2 -> {
                    // Only an API error sets the error state here. Other failures leave loadState
                    // as it was, which on the first load is Loading.
                    loadState.value = LoadState.Error
                    errorMessage.value = response.value?.title ?: ""
                    return false
                }

                is ApiResult.Failure -> {
                    return false
                }

                is ApiResult.Success -> {
                    // any reported status counts as an accepted submission
                    if (response.value.isSuccess != null) {
                        return true
                    }
                }

                is ApiResult.ApiResultUnknown -> {
                    return false
                }
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }
}
