/*
 * Holds the state and network calls behind a form that issues an announcement permit for a hajj
 * operator profile. Lookup lists are loaded by loadAdvertisementMasters into options, and
 * populateForm copies saved details into form by matching IDs against those lists, so the lists
 * must be loaded first. validateField writes per-field error ids into errors, using the visibility
 * helpers that read the selected advertisement type from form. issueAnnouncementPermit takes the
 * first emitted user details and submits them, and API errors reach the screen through showError,
 * which sets loadingState and errorMessage together.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.util.LoadState
import com.velleza.android.util.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import network.ApiResult
import app.data.repository.HajjRemoteRepository as HajjOperatorRepository
import app.auth.data.SsoSessionRepository as SsoAuthUseCase
import app.auth.data.SurveyService

// ------------------------------------------------------------
//  ViewModel
// ------------------------------------------------------------

class IssueAnnouncementPermitViewModel(
    val hajjOperatorRepo: HajjOperatorRepository,
    val customerPulseUseCase: SurveyService,
    val ssoAuthUseCase: SsoAuthUseCase
) : ViewModel() {

    // ------------------------------------------------------------
    //  State
    // ------------------------------------------------------------

    val loadingState = MutableStateFlow<LoadState>(LoadState.Loading)
    /**
     * Written only by showError; null means no message has been set.
     */
    val errorMessage = MutableStateFlow<String?>(null)

    /**
     * setSubmitState writes submitMessage before this value, so the message is already in place
     * when the new state is observed.
     */
    private val _submitState = MutableStateFlow<UiState>(UiState.Idle)
    val submitStateFlow: StateFlow<UiState> get() = _submitState.asStateFlow()

    /**
     * A Compose state rather than a flow; submitMessageState exposes it read-only.
     */
    val submitMessage = mutableStateOf<String? >(null)
    val submitMessageState: State<String?> get() = submitMessage


    /**
     * Set only when a successful operator lookup returns a non-null hamlaID.
     */
    private val _hamlaDetails = MutableStateFlow<HajjOperator.HajjOperatorDetails?>(null)
    val hamlaDetailsFlow = _hamlaDetails.asStateFlow()

    /**
     * Every entry starts as null, meaning no error; validateField stores a string resource id
     * there or clears it.
     */
    val errors = AnnouncementPermitValidation(
        advertisementText = mutableStateOf(null),
        advertisementType = mutableStateOf(null),
        mediaType = mutableStateOf(null),
        publishingCompany = mutableStateOf(null),
        otherPublishingMedia = mutableStateOf(null),
        advertisementFilePath = mutableStateOf(null),
        advertisementFilePathServer = mutableStateOf(null),
    )

    /**
     * form holds what the user enters; options holds the lists that populateForm and the dropdown
     * lookups search.
     */
    val form = AnnouncementPermitInput()
    val options = AnnouncementPermitFormMaster()

    /**
     * populateForm resets this to false, while clearForm leaves it unchanged.
     */
    val isSaving = MutableStateFlow(false)
    /**
     * CONFLATED keeps only the newest action that has not been received yet, so sending a new
     * action replaces an older one that is still pending.
     */
    val events = Channel<IssueAction>(Channel.CONFLATED)

    val userDetailsFlow = ssoAuthUseCase.observeCountries()

    init {
        viewModelScope.launch {
            loadAccountCoroutine()
        }

        // collect() with no body only keeps the upstream flow active for the lifetime of
        // viewModelScope, on the Default dispatcher.
        viewModelScope.launch(Dispatchers.Default) {
            userDetailsFlow.collect()
        }
    }

    /**
     * Returns false without calling the API when no user details are emitted. It sends null name,
     * email, ID or mobile fields as empty strings, and returns true only when isSuccess is exactly
     * true, so null counts as failure.
     */
    suspend fun issueAnnouncementPermit(hajjProfileId: Long): Boolean {
        try {
            val userDetails = ssoAuthUseCase.observeUserDetails().firstOrNull() ?: return false

            val result = hajjOperatorRepo.submitOperatorAccess(
                hajjProfileId,
                userDetails.fullNameEn.orEmpty(),
                userDetails.email.orEmpty(),
                userDetails.eidNumber.orEmpty(),
                userDetails.mobileNumber.orEmpty()
            )

            return when (result) {
                is ApiResult.Success -> {
                    val response = result.value.isSuccess
                    response == true
                }

                is ApiResult.ApiError2 -> {
                    // Only this error kind reaches the screen, as the title or an empty string;
                    // the other failure kinds are only logged.
                    showError(result.value?.title.orEmpty())
                    false
                }

                is ApiResult.Failure -> {
                    Log.e("AccessRequest", "Throwable: ${result.value.message}")
                    false
                }

                is ApiResult.ApiResultUnknown -> {
                    Log.e("AccessRequest", "Unknown: ${result.value.message}")
                    false
                }
            }
        } catch (e: Exception) {
            Log.e("AccessRequest", "Exception: ${e.message}")
            return false
        }
    }

    /**
     * On any failure the previous lists stay as they were, so a failed reload does not empty the
     * dropdowns. On success, null lists become empty.
     */
    suspend fun loadAdvertisementMasters() {
        when (val result = hajjOperatorRepo.getAdvertisementMasters()) {
            is ApiResult.Success -> {
                options.advertisementTypes.value = result.value.advertisementTypes.orEmpty()
                options.mediaTypes.value = result.value.mediaTypes.orEmpty()
            }

            is ApiResult.ApiError2, is ApiResult.Failure, is ApiResult.ApiResultUnknown -> {
            }
        }
    }

    suspend fun loadHamlaDetails(hajjProfileId: Long) {
        try {
            when (val result = hajjOperatorRepo.getOperatorInfo(hajjProfileId)) {
                is ApiResult.Success -> {
                    val details = result.value
                    // A success with a null hamlaID leaves the previous value untouched, while
                    // error results clear it. A thrown exception also leaves it unchanged.
                    if (details.hamlaID != null) {
                        _hamlaDetails.value = details
                    }
                }

                is ApiResult.ApiError2 -> {
                    _hamlaDetails.value = null
                }

                is ApiResult.Failure -> {
                    Log.e("HamlaAPI", "Throwable: ${result.value.message}")
                    _hamlaDetails.value = null
                }

                is ApiResult.ApiResultUnknown -> {
                    Log.e("HamlaAPI", "Unknown: ${result.value.message}")
                    _hamlaDetails.value = null
                }
            }
        } catch (e: Exception) {
            Log.e("HamlaAPI", "Exception: ${e.message}")
        }
    }

    /**
     * Type and media type are resolved by ID from options. For example, advertisementTypeID 3
     * picks the entry with ID 3, but if the lists are empty or have no match the field becomes
     * null. A null AID becomes 0L and null text fields become "".
     */
    fun populateForm(details: HajjOperator.AdvertisementDetails) {
        form.apply {
            advertisementAID.value = details.advertisementAID ?: 0L

            advertisementType.value =
                options.advertisementTypes.value.firstOrNull { it.advertisementTypeID == details.advertisementTypeID }

            advertisementText.value = details.advertisementText ?: ""
            advertisementFilePath.value = details.advertisementFilePath ?: ""
            advertisementFileUrl.value = details.advertisementFileUrl ?: ""

            mediaType.value =
                options.mediaTypes.value.firstOrNull { it.advertisementMediaTypeID == details.advertisementMediaTypeID }

            publishingCompany.value = details.publishingCompany ?: ""
            otherPublishingMedia.value = details.otherPublishingMedia ?: ""
            remarkByHamla.value = details.remarkByHamla ?: ""
        }
        setSaving(false)
    }

    suspend fun uploadAdvertisementFile(
        hajjProfileId: Long,
        uri: Uri,
        setAdvertisementFilePathServer: (String?) -> Unit
    ): Any? {
        // Returns the success value, or on an API error the title, else the errors values joined
        // by newlines, else the errorDetails values joined the same way, else null. Other failures
        // return the throwable message. Only the exception path calls the callback, with null
        // after 500 ms, and it returns "".
        return try {
            val result = hajjOperatorRepo.uploadFileById(hajjProfileId, uri)

            when (result) {
                is ApiResult.Success -> {
                    result.value
                }

                is ApiResult.ApiError2 -> {
                    Log.e("WorkPermitAPI", "ApiError2:")

                    result.value?.title
                        ?: result.value?.errors?.values?.joinToString("\n")
                        ?: result.value?.errorDetails?.values?.joinToString("\n")
                }

                is ApiResult.Failure -> {
                    Log.e("WorkPermitAPI", "Throwable: ${result.value.message}")
                    result.value.message
                }

                is ApiResult.ApiResultUnknown -> {
                    Log.e("WorkPermitAPI", "Unknown: ${result.value.message}")
                    result.value.message
                }
            }
        } catch (e: Exception) {
            Log.e("WorkPermitAPI", "Exception: ${e.message}")
            delay(500)
            setAdvertisementFilePathServer(null)
            return ""
        }
    }

    // Opens the uploaded file's address outside the app.
    fun viewAdvertisementFile(input: AnnouncementPermitInput, context: Context) {
        // A blank URL means there is no uploaded file, so nothing is launched.
        if (input.advertisementFileUrl.value.isNotBlank())
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(input.advertisementFileUrl.value)))
    }

    // ------------------------------------------------------------
    //  ADVERTISEMENT TYPE VISIBILITY HELPERS
    // ------------------------------------------------------------

    fun isMediaTypeRequired(): Boolean {
        // A null selection gives contains(null), which is false, so no media type is required
        // until type 2, 3 or 4 is chosen.
        val visibleTypeIds = listOf(2L, 3L, 4L)
        return visibleTypeIds.contains(form.advertisementType.value?.advertisementTypeID)
    }

    fun isAdvertisementTypeOne(): Boolean {
        return form.advertisementType.value?.advertisementTypeID == 1L
    }

    // ------------------------------------------------------------
    //  CLEAR FORM
    // ------------------------------------------------------------

    fun clearForm() {
        // Only the input fields are reset. The errors and isSaving keep their values.
        form.apply {
            // Also clears the local file Uri and the server path, which populateForm never sets.
            advertisementFileUri.value = null
            advertisementAID.value = 0L
            advertisementType.value = null
            advertisementText.value = ""
            advertisementFilePath.value = ""
            advertisementFileUrl.value = ""
            advertisementFilePathServer.value = null
            mediaType.value = null
            publishingCompany.value = ""
            otherPublishingMedia.value = ""
            remarkByHamla.value = ""
        }
    }

    // ------------------------------------------------------------
    //  STATE HELPERS
    // ------------------------------------------------------------

    fun setSaving(saving: Boolean) {
        isSaving.value = saving
    }

    fun showError(message: String) {
        loadingState.value = LoadState.Error
        errorMessage.value = message
    }

    fun setSubmitState(state: UiState, message: String?) {
        submitMessage.value = message
        _submitState.value = state
    }

    /**
     * Each action checks only its own field; every branch except the file one stores the shared
     * requiredError id.
     */
    fun validateField(action: IssueAction) {
        // The same string resource id is shown for every invalid field
        val requiredError = 2131887075
        when (action) {
            is AdvertisementTypeInput -> {
                errors.advertisementType.value = if (action.advertisementType != null) null else requiredError
            }

            is AdvertisementTextChanged -> {
                val text = action.input

                // Text is required only for type 1. For example, type 1 with "  " gives
                // requiredError, while type 2 with "" gives null.
                errors.advertisementText.value =
                    if (isAdvertisementTypeOne() && text.isBlank()) requiredError
                    else null
            }

            is UriInput -> {
                // When a file URL already exists, such as one copied in by populateForm, the new
                // uri is not checked. Otherwise the validator gets the uri with its MIME type and
                // extension, both null when the uri is null, plus whether a media type is
                // required.
                errors.advertisementFilePath.value =
                    if (form.advertisementFileUrl.value.isBlank()) {
                        AnnouncementPermitValidator.validateSubmission(
                            action.uri,
                            action.uri?.let { hajjOperatorRepo.getMimeType(it) },
                            action.uri?.let { hajjOperatorRepo.getFileExtension(it) },
                            isMediaTypeRequired()
                        )

                    } else null
            }

            is MediaTypeInput -> {
                errors.mediaType.value = if (action.mediaType != null) null else requiredError
            }

            is OtherPublishingMediaChanged -> {
                // Uses the media type already stored in form, not the action, so this is required
                // only while media type 4 is selected.
                errors.otherPublishingMedia.value =
                    if (form.mediaType.value?.advertisementMediaTypeID == 4L && action.input.isBlank())
                        requiredError
                    else null
            }

            is PublishingCompanyChanged -> {
                // The publishing company is required for every advertisement type.
                errors.publishingCompany.value =
                    if (action.input.isBlank()) requiredError else null
            }
        }
    }

}
