/*
 * Loads a hajj operator's details and its announcement permit list and exposes them, with load and
 * error states, as StateFlows. On creation it takes account details from the first emission of the
 * SSO flow, then loads operator details and then a page, in that order. Every loader returns early
 * while accountDetails is null. Each page load first submits the user's details and goes on only
 * on a reported success, then fetches under loadLock using the paging values held in mutex.
 */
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
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.compose.runtime.derivedStateOf
import app.data.repository.HajjRemoteRepository as HajjOperatorRepository
import app.auth.data.SsoSessionRepository as SsoAuthUseCase
import network.ApiResult

class AnnouncementPermitViewModel(
    val hajjOperatorRepo: HajjOperatorRepository,
    val ssoAuthUseCase: SsoAuthUseCase,
) : ViewModel() {

    var accountDetails: CorporateSso.AccountDetails? = null
    val mutex = PagedListInput()
    /**
     * Serialises page fetches started by init, loadMore and updateEditMode, so one fetch and its
     * result handling finish before another begins.
     */
    private val loadLock = Mutex()

    /**
     * Starts as Loading and, within this class, is set only in submitUserDetails, to Error on an
     * ApiError2 response.
     */
    val loadState = MutableStateFlow<LoadState>(LoadState.Loading)
    /**
     * Tracks the permit page load: Idle until a load passes the submission check, then Loading,
     * then Ready or Error.
     */
    val detailsLoadState = MutableStateFlow<LoadState>(LoadState.Idle)
    val errorMessage = MutableStateFlow<String?>(null)

    private val operatorDetails = MutableStateFlow<HajjOperator.HajjOperatorDetails?>(null)
    val operatorDetailsState = operatorDetails.asStateFlow()

    val announcementPermits = MutableStateFlow(emptyList<HajjOperator.AnnouncementPermitListItem>())
    val announcementPermitsState = announcementPermits.asStateFlow()

    /**
     * Only the first emission is read, and it is used only if it is a CorporateSso.AccountDetails.
     */
    private val authFlow = ssoAuthUseCase.observeCountries()

    init {
        viewModelScope.launch {
            loadInitialData(this@AnnouncementPermitViewModel)
        }
    }

    private suspend fun loadInitialData() {
        // If the flow ends without a value, or its value is of another type, this returns and
        // nothing else loads.
        accountDetails = authFlow.firstOrNull() as? CorporateSso.AccountDetails ?: return
        loadHajjOperatorDetails()
        loadAnnouncementsPage(false)
    }

    suspend fun loadHajjOperatorDetails() {
        val orgId = accountDetails?.orgID ?: return
        try {
            val response = hajjOperatorRepo.getOperatorInfo(orgId)
            // A Success without a hamlaID leaves the previous details in place; every other result
            // clears them.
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
        // The organisation ID doubles as the permit reference for the submission; a rejected
        // submission returns before detailsLoadState is touched.
        if (!submitUserDetails(accountDetails?.orgID ?: return)) return
        detailsLoadState.value = LoadState.Loading
        loadLock.withLock {
            runCatching {
                // Every call restarts at page 1, and a success replaces the list instead of
                // appending to it, so the list always holds one page; a missing orgID falls back
                // to 0.
                mutex.currentPage.value = 1
                hajjOperatorRepo.getAdvertisementList(accountDetails?.orgID ?: 0L, "", mutex.currentPage.value, mutex.pageSize.value)
            }.fold(
                onSuccess = { response ->
                    when (response) {
                        is ApiResult.ApiError2 -> {
                            // isEdit decides how an API error reads: Ready with an empty list for
                            // a normal load, Error when editing.
                            if (!isEdit) {
                                detailsLoadState.value = LoadState.Ready
                            } else detailsLoadState.value = LoadState.Error
                            this.errorMessage.value = response.value?.title ?: ""
                            this.announcementPermits.value = emptyList()
                        }

                        is ApiResult.Failure -> {
                            detailsLoadState.value = LoadState.Error
                            this.errorMessage.value = ""
                            this.announcementPermits.value = emptyList()
                        }

                        is ApiResult.Success -> {
                            detailsLoadState.value = LoadState.Ready
                            // Worked example: totalCount 45 with pageSize 20 on page 1 gives 45 >
                            // 20, so hasMore is true; on page 3 it would be 45 > 60, which is
                            // false.
                            mutex.hasMore.value = response.value.totalCount > mutex.currentPage.value * mutex.pageSize.value
                            mutex.currentPage.value += 1
                            this.announcementPermits.value = response.value.data
                        }

                        is ApiResult.ApiResultUnknown -> {
                            if (!isEdit) {
                                detailsLoadState.value = LoadState.Ready
                            } else detailsLoadState.value = LoadState.Error
                            this.errorMessage.value = ""
                            this.announcementPermits.value = emptyList()
                        }
                    }
                },
                onFailure = {
                    detailsLoadState.value = LoadState.Error
                    this.errorMessage.value = ""
                    this.announcementPermits.value = emptyList()
                },
            )
        }
    }

    private val editAllowed = MutableStateFlow(false)
    val editAllowedState = editAllowed.asStateFlow()

    // The screen asks for the next page when the last item shows, until no page is left.
    val endReached = derivedStateOf { !mutex.hasMore.value }

    fun loadMore() {
        viewModelScope.launch {
            loadAnnouncementsPage(this@AnnouncementPermitViewModel, announcementPermits.value.isEmpty())
            // Runs once the launched load returns, whether it fetched or returned early; the next
            // load sets currentPage back to 1 before fetching.
            mutex.currentPage.value += 1
        }
    }

    /**
     * Reloads page 1 with editMode as isEdit, so the mode chooses whether an API error shows as
     * Error or as Ready.
     */
    fun updateEditMode(editMode: Boolean) {
        viewModelScope.launch {
            loadAnnouncementsPage(editMode)
        }
    }

    /**
     * Sends the user's name, email, EID and mobile number for the given reference. Returns true
     * only for a Success whose isSuccess is true; a missing user, any other result or any
     * exception gives false. Missing fields are sent as empty strings.
     */
    suspend fun submitUserDetails(permitReferenceId: Long): Boolean {
        try {
            val ssoUser = ssoAuthUseCase.observeUserDetails().firstOrNull() ?: return false

            val name = ssoUser.fullNameEn ?: ""
            val emailId = ssoUser.email ?: ""
            val eidNumber = ssoUser.eidNumber ?: ""
            val mobileNumber = ssoUser.mobileNumber ?: ""

            val response = hajjOperatorRepo.submitOperatorAccess(permitReferenceId, name, emailId, eidNumber, mobileNumber)
            when (response) {
                is ApiResult.ApiError2 -> {
                    // Only this branch updates loadState and errorMessage; the other failures
                    // return false without a message.
                    loadState.value = LoadState.Error
                    errorMessage.value = response.value?.title ?: ""
                    return false
                }

                is ApiResult.Failure -> {
                    return false
                }

                is ApiResult.Success -> {
                    // only a reported success counts as an accepted submission
                    if (response.value.isSuccess == true) {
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
        // Reached when a Success response does not report isSuccess as true.
        return false
    }
}
