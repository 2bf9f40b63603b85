/*
 * Holds the state of a Hajj registration dashboard in private mutable state flows that are exposed
 * read-only, and fills them from HajjRepository calls. search launches a loading job on
 * viewModelScope itself, while loadPermit and loadTermsAndConditions are suspend functions the
 * caller must run in a coroutine. Those two clear their flow on every non-success result or thrown
 * exception and rethrow cancellation. Medical loading and contract upload are handed to separate
 * coroutine classes that receive this view model. statusCategory turns a registration's status ID
 * into a numeric dashboard category.
 */
package com.velleza.android.ui.hajj.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.data.SsoSessionRepository as SsoRepository
import app.auth.data.UaePassSigner
import app.auth.data.UaePassUserInfoRepository
import app.data.repository.HajjRepository
import app.data.repository.SettingsStore
import app.data.repository.AuthConfigRepository
import network.ApiResult.ApiError
import network.ApiResult.ApiResultUnknown
import network.ApiResult.Failure
import network.ApiResult.Success
import com.velleza.android.data.entities.Hajj
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException

/**
 * The suppression covers the six constructor parameters, which exceed the long-parameter-list
 * limit.
 */
@Suppress("LongParameterList")
class HajjDashboardViewModel constructor(
    val hajjRepo: HajjRepository,
    userPrefRepo: SettingsStore,
    val signatureUseCase: UaePassSigner,
    ssoAuthUseCase: SsoRepository,
    uaePassAuthUseCase: UaePassUserInfoRepository,
    uaePassConfigRepo: AuthConfigRepository,
) : ViewModel() {
    val _progress = MutableStateFlow(0)
    val progress = _progress.asStateFlow()
    /**
     * A cold flow: every new collector reads the stored user data again and gets its uaePassUser
     * emitted once.
     */
    val uaePassAuthFlow = flow { emit(uaePassAuthUseCase.store.readUserData().uaePassUser) }
    val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()
    /**
     * Starts as an empty string, not null, so collectors see "" before any message is set.
     */
    val _message = MutableStateFlow<String?>("")
    val message = _message.asStateFlow()
    private val _termsAndConditions = MutableStateFlow<String?>(null)
    val termsAndConditions = _termsAndConditions.asStateFlow()
    /**
     * Written by loadTermsAndConditions and, unlike the other state, given no public read-only
     * view.
     */
    private val _isEditEnabled = MutableStateFlow(false)
    val _hajjResponse = MutableStateFlow<Hajj.HajjResponse?>(null)
    val hajjResponse = _hajjResponse.asStateFlow()
    val _registerDetails = MutableStateFlow<Hajj.RegisterDetails?>(null)
    val registerDetails = _registerDetails.asStateFlow()
    private val _permit = MutableStateFlow<Hajj.Medical?>(null)
    val permit = _permit.asStateFlow()
    private val _qrCode = MutableStateFlow<Any?>(null)
    val qrCode = _qrCode.asStateFlow()
    private val _completed = MutableStateFlow(false)
    private val _error = MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()
    val completed = _completed.asStateFlow()
    private val _isLoggedIn = MutableStateFlow(false)
    val isLoggedIn = _isLoggedIn.asStateFlow()
    /**
     * The repository's flow is obtained once, at construction, and shared by all collectors.
     */
    val ssoAuthFlow = ssoAuthUseCase.observeUserDetails()

    /**
     * Maps the status ID of a Hajj registration to a dashboard status category.
     */
    companion object{

        // Null details or a null statusID give 1, as does any ID outside 2..19. For example, ID 4
        // gives 2, ID 12 gives 5, ID 19 gives 6, and ID 1 or 20 gives 1.
        fun statusCategory(hajjDashboardViewModel: HajjDashboardViewModel,registerDetails: Hajj.RegisterDetails?): Int {
            return if (registerDetails != null && registerDetails.statusID != null) {
                when (registerDetails.statusID) {
                    in 2..6 -> 2
                    in 7..17 -> 5
                    in 18..19 -> 6
                    else -> 1
                }
            } else {
                1
            }
        }
    }

    fun search(registerId: String?) {
        if (!registerId.isNullOrBlank()) {
            // Running in viewModelScope cancels the job when the view model is cleared. A null or
            // blank ID starts no job, so the current state stays as it is.
            viewModelScope.launch { LoadHajjDetailsJob(this@HajjDashboardViewModel, registerId).run() }
        }
    }

    suspend fun loadPermit(permitId: Long) {
        try {
            // Every non-success result sets the permit to null, so a permit from an earlier ID is
            // not left showing. A thrown exception also clears it and sets the error text;
            // cancellation is passed on.
            when (
                val result =
                    hajjRepo.fetchRecordsSince(permitId)
            ) {
                is Success -> _permit.value = result.data
                is ApiError -> _permit.value = null
                is Failure -> {
                    result.exception.message
                    _permit.value = null
                }
                is ApiResultUnknown -> {
                    result.throwable.message
                    _permit.value = null
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _permit.value = null
            _error.value = e.message
        }
    }

    suspend fun loadTermsAndConditions() {
        try {
            // Only the terms text is cleared when a call fails. _isEditEnabled keeps whatever
            // value an earlier success gave it.
            when (
                val result = hajjRepo.fetchRecordsType1()
            ) {
                is Success -> {
                    _termsAndConditions.value = result.data.termsAndConditions
                    // A null flag from the server counts as not editable.
                    _isEditEnabled.value = result.data.isEditEnabled ?: false
                }
                is ApiError -> _termsAndConditions.value = null
                is Failure -> {
                    result.exception.message
                    _termsAndConditions.value = null
                }
                is ApiResultUnknown -> {
                    result.throwable.message
                    _termsAndConditions.value = null
                }
            }
        } catch (e: CancellationException) {
            // The cancellation must be rethrown before the general Exception catch; otherwise that
            // catch would swallow it and the coroutine would keep running as if it had not been
            // cancelled.
            throw e
        } catch (e: Exception) {
            _termsAndConditions.value = null
            _error.value = e.message
        }
    }

    fun isPermitCompleted(): Boolean {
        // Both parts are needed. Details must be loaded, and the flag must be exactly true, so a
        // null response or a null flag yields false.
        return registerDetails.value != null && hajjResponse.value?.hajjPermitCompleted == true
    }

    /** Loads the pilgrim's medical record into permit; a null id loads nothing. */
    suspend fun getHajjMedical(hajjId: Long?) = LoadHajjDashboardCoroutine(hajjId, this)()

    /**
     * Uploads the signed contract (UploadHajjFileCoroutine): the stored file's url goes to
     * resultHandler, an error text to effectHandler.
     */
    suspend fun uploadFile(
        hajjId: String,
        userHajjId: Long,
        annualHajjId: String,
        signedDocumentId: String,
        note: String,
        resultHandler: (String) -> Unit,
        returnUrl: String?,
        effectHandler: (Any?) -> Any?
    ) = UploadHajjFileCoroutine(this, hajjId, userHajjId, note, signedDocumentId, returnUrl.orEmpty(), resultHandler, annualHajjId) { effectHandler(it) }()

    fun setLoggedIn(isLoggedIn: Boolean) {
        // Stores the caller's value directly. Nothing here derives it from ssoAuthFlow or
        // uaePassAuthFlow.
        _isLoggedIn.value = isLoggedIn
    }
}
