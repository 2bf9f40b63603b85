/*
 * Backs the operator login and follow-up screens. Email and password live in Compose state, and
 * each change is also queued as an event in an unlimited channel. The init block launches
 * checkSsoLogin and debounceCollect, and that second coroutine drains the channel. Each suspend
 * method calls one repository endpoint and turns every ApiResult variant into one of three things:
 * a StateFlow update, a return value (loginWithSso, verifyIdentity) or a call to caller-supplied
 * callbacks (startPayment, submitHamlaUpdate). Callers must invoke them from a coroutine.
 */
package com.velleza.android.ui.hajjoperator.login

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.data.SsoSessionRepository as SsoAuthUseCase
import app.auth.data.SurveyService
import app.data.repository.HajjRemoteRepository as HajjOperatorRepository
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.data.entities.Payment
import com.velleza.android.ui.hajjoperator.CheckoutUrlCallback
import network.ApiResult
import com.velleza.android.util.LoadState
import com.velleza.android.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URLEncoder

class HajjOperatorLoginViewModel(
    private val hajjOperatorRepo: HajjOperatorRepository,
    customerPulseUseCase: SurveyService,
    val ssoAuthUseCase: SsoAuthUseCase,
) : ViewModel() {
    val email = mutableStateOf(value = "")
    val password = mutableStateOf(value = "")

    val loginValidation = HajjOperatorLoginValidation(mutableStateOf(value = null), mutableStateOf(value = null))

    private val _loading = MutableStateFlow(value = false)
    val loading = _loading.asStateFlow()

    /**
     * Starts as Loading rather than idle. Only resetApiRequestState moves it to Completed, and
     * only the ApiError2 branch of loginWithSso moves it to Error.
     */
    val uiState = MutableStateFlow<LoadState?>(value = LoadState.Loading)

    /**
     * Set only by loginWithSso on an ApiError2, to the error title or an empty string.
     */
    val errorMessage = MutableStateFlow<String?>(value = null)

    private val _hajjOperatorDetails =
        MutableStateFlow<HajjOperator.HajjOperatorDetails?>(value = null)
    val hajjOperatorDetails = _hajjOperatorDetails.asStateFlow()

    private val _operators =
        MutableStateFlow<List<HajjOperator.LicenseInfo>>(value = emptyList())
    val operators: StateFlow<List<HajjOperator.LicenseInfo>> = _operators

    /**
     * Unlimited, so trySend never suspends and no event is dropped; each field's events are then
     * conflated and debounced on their own (debounceCollect).
     */
    val events = Channel<LoginUiEvent>(capacity = Channel.UNLIMITED)

    /**
     * The observed flow is obtained once, when the ViewModel is constructed.
     */
    val ssoUserFlow = ssoAuthUseCase.observeCountries()

    // Dismissing the dashboard's error alert leaves the error state.
    fun resetApiRequestState() {
        uiState.value = LoadState.Completed
    }

    init {
        // Both coroutines belong to viewModelScope, so they end when the ViewModel is cleared. The
        // debounce collector runs on Dispatchers.Default and receives its own scope.
        viewModelScope.launch { checkSsoLogin(this@HajjOperatorLoginViewModel) }
        viewModelScope.launch(Dispatchers.Default) { debounceCollect(this, this@HajjOperatorLoginViewModel) }
    }

    suspend fun loginWithSso(operatorID: Long): Boolean {
        try {
            // Takes only the first emission. If there is no user, or the flow is empty, it returns
            // false without calling the backend.
            val user = ssoAuthUseCase.observeUserDetails().firstOrNull() ?: return false
            // Missing profile fields are sent as empty strings instead of being omitted.
            val name  = user.fullNameEn ?: ""
            val email = user.email ?: ""
            val eid   = user.eidNumber ?: ""
            val phone = user.mobileNumber ?: ""

            return when (val r = hajjOperatorRepo.submitOperatorAccess(
                operatorID, name, email, eid, phone
            )) {
                is ApiResult.Success  -> r.data.isSuccess == true

                is ApiResult.ApiError2 -> {
                    // This is the only failure branch that surfaces an error to the UI; the
                    // Failure and Unknown branches below just log and return false.
                    uiState.value = LoadState.Error
                    errorMessage.value = (r.data as? ErrorResponse)?.title ?: ""
                    Logger.log(r.data)
                    false
                }

                is ApiResult.Failure         -> { Logger.log(r.exception.message); false }
                is ApiResult.ApiResultUnknown -> { Logger.log(r.data.message); false }
            }
        } catch (e: Exception) {
            // Any exception, whether thrown while reading the flow or by the request, ends in
            // false.
            Logger.log(e.message)
            return false
        }
    }

    suspend fun loadHajjOperatorDetails(operatorId: Long) {
        try {
            when (val r = hajjOperatorRepo.getOperatorInfo(operatorID = operatorId)) {
                is ApiResult.Success -> {
                    // A successful response without hamlaID leaves any previously loaded details
                    // in place rather than clearing them.
                    if (r.data.hamlaID != null) {
                        _hajjOperatorDetails.value = r.data
                    }
                }
                is ApiResult.ApiError2 -> {
                    Logger.log(r.data)
                    _hajjOperatorDetails.value = null
                }
                is ApiResult.Failure -> {
                    Logger.log(r.exception.message)
                    _hajjOperatorDetails.value = null
                }
                is ApiResult.ApiResultUnknown -> {
                    Logger.log(r.data.message)
                    _hajjOperatorDetails.value = null
                }
            }
        } catch (e: Exception) {
            // An exception leaves the current details unchanged, unlike the error branches, which
            // reset them to null.
            Logger.log(e.message)
        }
    }
     /**
      * Each outcome calls at most one callback. A blank redirect URL, or a Failure or Unknown
      * result whose localizedMessage is null, returns silently with neither callback called. For
      * example, isSuccess false with errorDesc null and message "x" calls onError("x").
      */
     suspend fun startPayment(
        holderName: String,
        mobileNumber: Long,
        amount: Long,
        onSuccess: CheckoutUrlCallback,
        onError: (String) -> Unit,
    ) {
        when (val r = hajjOperatorRepo.submitCheckout(holderName, mobileNumber, amount)) {
            is ApiResult.Success -> {
                val data = r.data

                if (data.isSuccess != true) {
                    // onError returns Unit, so this both reports the error and leaves the
                    // function.
                    return onError(data.errorDesc ?: data.message.orEmpty())
                }
            val url   = data.redirectUrl
                if (url.isNullOrBlank()) return
                try {
                    val safeUrl = withContext(Dispatchers.IO) { URLEncoder.encode(url, "utf-8") }
                    onSuccess(safeUrl, data.aid.toString())
                } catch (e: Exception) {
                    onError(e.message ?: "")
                }
            }

            is ApiResult.ApiError2 -> {
                // The error body is usable only if it is a CheckoutResponse; errorDesc takes
                // precedence over message, and the fallback is an empty string.
                val msg = (r.data as? Payment.CheckoutResponse)?.let { it.errorDesc ?: it.message } ?: ""
                onError(msg)
            }

            is ApiResult.Failure         -> r.exception.localizedMessage?.let(onError)
            is ApiResult.ApiResultUnknown -> r.data.localizedMessage?.let(onError)
        }
    }

     suspend fun loadOperators(hamlaId: String, groupId: String?) {
        try {
            // A missing or blank group id is sent as "0"
            when (val r = hajjOperatorRepo.getLicenseRenewList(
                hamlaId, if (groupId.isNullOrBlank()) "0" else groupId, null, null
            )) {
                is ApiResult.Success -> {
                    val pagination = r.data
                    // A total count of zero keeps the previous list instead of emptying it,
                    // whereas every error branch empties it.
                    if (pagination.totalCount > 0) {
                        _operators.value = pagination.data
                    }
                }
                is ApiResult.ApiError2 -> {
                    Logger.log(r.data)
                    _operators.value = emptyList()
                }
                is ApiResult.Failure -> {
                    Logger.log(r.exception.message)
                    _operators.value = emptyList()
                }
                is ApiResult.ApiResultUnknown -> {
                    Logger.log(r.data.message)
                    _operators.value = emptyList()
                }
            }
        } catch (e: Exception) {
            // An exception leaves the list unchanged; it is both logged and printed.
            Logger.log(e.message)
            e.printStackTrace()
        }
    }

    /**
     * The callbacks' return values are ignored. On success, errorDesc is still what gets passed to
     * onSuccess as its message text.
     */
    suspend fun submitHamlaUpdate(
        name: String,
        groupId: String,
        hamlanumber: String,
        emirateId: String,
        onSuccess: (String) -> Any?,
        onError: (String) -> Any?
        ) {
        when (val r = hajjOperatorRepo.submitOperatorUpdate(
            name, groupId, hamlanumber, emirateId
        )) {
            is ApiResult.Success -> {
                val body = r.data
                if (body.isSuccess == true) {
                    onSuccess(body.errorDesc ?: "")
                } else {
                    onError(body.errorDesc ?: "")
                }
            }

            is ApiResult.ApiError2 -> onError((r.data as? Payment.CheckoutResponse)?.errorDesc ?: "")
            is ApiResult.Failure         -> r.exception.localizedMessage?.let(onError)
            is ApiResult.ApiResultUnknown -> r.data.localizedMessage?.let(onError)
        }
    }

     /**
      * Reads email and password at the moment of the call. It returns the account's aid on success
      * and null for every kind of failure, including thrown exceptions.
      */
     suspend fun verifyIdentity(): Long? {
        return try {
            when (val r = hajjOperatorRepo.login(email.value, password.value)) {
                is ApiResult.Success -> {
                    Logger.log(r.data)
                    r.data.aid
                }

                is ApiResult.ApiError2 -> {
                    Logger.log((r.data as? ErrorResponse)?.title)
                    Logger.log(r.data)
                    null
                }

                is ApiResult.Failure -> {
                    Logger.log(r.exception.message)
                    null
                }

                is ApiResult.ApiResultUnknown -> {
                    Logger.log(r.data.message)
                    null
                }
            }
        } catch (e: Exception) {
            Logger.log(e)
            null
        }
    }

}
