/*
 * Loads the work permit screen's data for the signed-in account and publishes it as state flows.
 * loadWorkPermit runs once at construction and again through getWorkPermitList: it reads the
 * account's org id, checks the service, registers operator access, then fetches operator details
 * and the employee permit list in that order. uiState moves from Loading to Completed or Error,
 * errorMessage carries an API error title, and operatorDetailsState and permitListState feed the
 * screen. WorkPermitRetryAction also writes uiState and errorMessage directly from outside.
 */
package com.velleza.android.ui.hajjoperator.workpermit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import network.ApiResult
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Hajj
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.util.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.data.repository.HajjRemoteRepository as HajjOperatorRepository
import app.auth.data.SsoSessionRepository as SsoAuthUseCase

class WorkPermitViewModel(
    private val hajjOperatorRepo: HajjOperatorRepository,
    private val ssoAuthUseCase: SsoAuthUseCase,
) : ViewModel() {

    /**
     * Starts at Loading so the screen shows loading before init's load finishes; each
     * loadWorkPermit call sets it back to Loading.
     */
    val uiState = MutableStateFlow(LoadState.Loading)
    /**
     * Set in this class only from an ApiError title in registerWorkPermit; WorkPermitRetryAction's
     * dismiss branch sets it back to null.
     */
    val errorMessage = MutableStateFlow<String?>(null)

    /**
     * Holds the last details whose hamlaID was non-null; any non-Success result resets it to null.
     */
    private val _operatorDetails = MutableStateFlow<HajjOperator.HajjOperatorDetails?>(null)
    val operatorDetailsState = _operatorDetails.asStateFlow()

    private val _permitList = MutableStateFlow<List<HajjOperator.WorkPermit>>(emptyList())
    val permitListState = _permitList.asStateFlow()

    val ssoAccountFlow = ssoAuthUseCase.observeCountries()

    init {
        viewModelScope.launch {
            loadWorkPermit()
        }
    }

    private val _isSubmitting = MutableStateFlow(false)
    val isSubmittingState = _isSubmitting.asStateFlow()

    // Pull-to-refresh and the error alert's retry load the screen again; the refresh spinner follows
    // isSubmittingState meanwhile.
    fun getWorkPermitList() {
        viewModelScope.launch {
            // Raised before the load and lowered after it returns, whatever state the load ends
            // in; the init load never raises it.
            _isSubmitting.value = true
            loadWorkPermit()
            _isSubmitting.value = false
        }
    }

    suspend fun loadWorkPermit() {
        // A missing org id or refused access returns with uiState Error. An inactive service
        // returns with it still Loading; the screen sends that account to the corporate login.
        uiState.value = LoadState.Loading
        // firstOrNull takes only the first emission; a flow that completes without one gives null,
        // which is handled like a missing org id.
        val accountDetails = ssoAuthUseCase.observeCountries().firstOrNull()

        val operatorId = accountDetails?.orgID ?: return run { uiState.value = LoadState.Error }

        // The work permit service must be active for this account
        if (accountDetails.isActiveService("200-04") == false) {
            // Only an explicit false stops here; a null from isActiveService lets the load
            // continue.
            return
        }

        // Registration is repeated on every load, refreshes included, before any data is fetched.
        val accessGranted = registerWorkPermit(operatorId)
        if (!accessGranted) {
            uiState.value = LoadState.Error
            return
        }

        // These run one after the other, and Completed is set unless loadPermitList reported Error.
        loadOperatorDetails(operatorId)
        loadPermitList(operatorId)

        if (uiState.value != LoadState.Error) {
            uiState.value = LoadState.Completed
        }
    }

    /**
     * Returns true only for Success with isSuccess set to true.
     */
    suspend fun registerWorkPermit(opId: Long): Boolean {
        try {
            // A missing user returns false without touching uiState; loadWorkPermit then sets
            // Error itself.
            val userDetails = ssoAuthUseCase.observeUserDetails().firstOrNull()
            if (userDetails == null) return false

            return when (val response = hajjOperatorRepo.submitOperatorAccess(
                opId,
                (userDetails.fullNameEn ?: ""),
                userDetails.email ?: "",
                (userDetails.eidNumber ?: ""),
                userDetails.mobileNumber ?: "")) {
                is ApiResult.Success -> {
                    // isSuccess may be null; comparing with true turns both null and false into
                    // denied access.
                    val body = response.value.isSuccess
                    body == true
                }
                is ApiResult.ApiError<*> -> {
                    // A null error body gives an empty title, so after an ApiError errorMessage
                    // can hold an empty string rather than null.
                    val errResponse = response.value as ErrorResponse?
                    val title = errResponse?.title ?: ""
                    uiState.value = LoadState.Error
                    errorMessage.value = title
                    false
                }
                is ApiResult.Failure -> {
                    // Failures, unknown results and exceptions deny access and set uiState to
                    // Error.
                    uiState.value = LoadState.Error
                    false
                }
                is ApiResult.ApiResultUnknown -> {
                    uiState.value = LoadState.Error
                    false
                }
            }
        } catch (e: Exception) {
            uiState.value = LoadState.Error
            return false
        }
    }

    suspend fun loadOperatorDetails(opId: Long) {
        try {
            when (val response = hajjOperatorRepo.getOperatorInfo(opId)) {
                is ApiResult.Success -> {
                    val body = response.value
                    // A Success without hamlaID keeps the earlier details instead of clearing
                    // them.
                    if (body.hamlaID != null) {
                        _operatorDetails.value = body
                    }
                }
                is ApiResult.ApiError<*> -> {
                    _operatorDetails.value = null
                }
                is ApiResult.Failure -> {
                    _operatorDetails.value = null
                }
                is ApiResult.ApiResultUnknown -> {
                    _operatorDetails.value = null
                }
            }
        } catch (e: Exception) {
            // A failed request leaves the operator details unchanged
        }
    }

    suspend fun loadPermitList(opId: Long) {
        try {
            when (val response = hajjOperatorRepo.getEmployees(opId)) {
                is ApiResult.Success -> {
                    val body = response.value
                    // A zero totalCount clears the earlier list.
                    if (body.totalCount > 0) {
                        _permitList.value = body.data
                    } else {
                        _permitList.value = emptyList()
                    }
                }
                is ApiResult.ApiError<*> -> {
                    _permitList.value = emptyList()
                }
                is ApiResult.Failure -> {
                    _permitList.value = emptyList()
                }
                is ApiResult.ApiResultUnknown -> {
                    _permitList.value = emptyList()
                }
            }
        } catch (e: Exception) {
            // Only an exception sets Error here; API errors and failures just empty the list, and
            // the load can still end Completed.
            e.printStackTrace()
            uiState.value = LoadState.Error
        }
    }
}
