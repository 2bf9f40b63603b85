/*
 * Holds the renewal form's state: the form data, one attachment validation per row, the form mode,
 * the load status with its error title, and the preview dialog's visibility and message.
 * fetchLicense and loadApplicants fill the form from the repository and add one
 * AttachmentValidation per attachment row, so rows and validations match by index. handleEvent
 * then writes error ids into the validation at an event's index. Any non-success result resets the
 * form to an empty RegistrationType. Construction starts two coroutines in viewModelScope: one
 * loads user details and one runs debounceCollect.
 */
package com.velleza.android.ui.hajjoperator.renewalform

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.R
import com.velleza.android.data.entities.Sso
import com.velleza.android.util.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.ApiResult
import app.data.repository.HajjRemoteRepository
import app.auth.data.SsoSessionRepository as SsoRepository
import app.auth.data.SurveyService

class LicenseRenewalViewModel(
    val repository: HajjRemoteRepository,
    val customerPulseUseCase: SurveyService,
    ssoAuthUseCase: SsoRepository
) : ViewModel() {

    /**
     * uiStateFlow is the same MutableStateFlow instance as _uiState, so a write through either
     * name reaches the same collectors.
     */
    val _uiState = MutableStateFlow(RegistrationType())
    val uiStateFlow: MutableStateFlow<RegistrationType> = _uiState

    /**
     * Entry i of attachments.attachments holds the errors for row i of the form's attachments, so
     * any code that adds a row must also add a validation.
     */
    val attachments = LicenseRenewalValidation()
    val _formMode = MutableStateFlow(RenewalFormMode.Editable)
    val formModeFlow: StateFlow<RenewalFormMode> = _formMode.asStateFlow()


    val submitting = MutableStateFlow(false)

    private val _loadStatus = MutableStateFlow<UiState>(UiState.Idle)
    val loadStatus: StateFlow<UiState> = _loadStatus.asStateFlow()

    /**
     * With neverEqualPolicy, setting the same title again still notifies readers; outside this
     * class it is written only through setLoadStatus.
     */
    var errorTitleState = mutableStateOf<String?>(null, neverEqualPolicy())
        private set

    val _dialogVisible = MutableStateFlow(false)
    val _dialogMessage = MutableStateFlow<String?>(null)
    val dialogMessageFlow: StateFlow<String?> = _dialogMessage.asStateFlow()
    val dialogVisibleFlow: StateFlow<Boolean> = _dialogVisible.asStateFlow()

    private val _count = MutableStateFlow(0)
    val count: StateFlow<Int> = _count.asStateFlow()

    var pendingUserDetails: Sso.UserDetails? = null

    /**
     * A conflated channel keeps only the latest unread result, so a send never suspends and older
     * undelivered results are dropped.
     */
    val events = Channel<AttachmentResult>(Channel.CONFLATED)

    init {
        viewModelScope.launch {
            loadUserDetails(this@LicenseRenewalViewModel, ssoAuthUseCase)
        }

        // Runs on Dispatchers.Default, off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            debounceCollect(this@LicenseRenewalViewModel)
        }
    }
    /**
     * Loads the renewal application and seeds the form state and its
     * attachment validations with it.
     */
    suspend fun fetchLicense(licenseId: String, applicationId: String, code: String) {
        try {
            when (val response = repository.getLicenseRenewalRequest(licenseId, applicationId, code)) {
                is ApiResult.Success -> {
                    // Bringing LicenseRenewalMapper in as receiver lets its toRenewalForm
                    // extension apply to the response data.
                    _uiState.value = with(LicenseRenewalMapper) { response.data.toRenewalForm() }
                    // When the validation list starts empty, adding at ascending indexes appends,
                    // so three rows give validations at 0, 1 and 2.
                    _uiState.value.attachments?.forEachIndexed { index, _ ->
                        attachments.attachments.add(index, AttachmentValidation())
                    }
                }

                is ApiResult.Failure -> {
                    _uiState.value = RegistrationType()
                }

                is ApiResult.ApiError -> {
                    _uiState.value = RegistrationType()
                    // ApiError is the only outcome here that also sets a fatal load status,
                    // carrying the server's error title.
                    setLoadStatus(UiState.FatalError, response.error?.title)
                }

                is ApiResult.ApiResultUnknown -> {
                    _uiState.value = RegistrationType()
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }
    suspend fun loadApplicants(licenseId: String) {
        try {
            when (val response = repository.getLicenseRenewalDetails(licenseId)) {
                is ApiResult.Success -> {
                    _uiState.value = with(LicenseRenewalMapper) { response.data.toRenewalForm() }
                    _uiState.value.attachments?.forEachIndexed { index,attachments1 ->
                        attachments.attachments.add(index, AttachmentValidation())

                        // The validation for this index is added just above, so handleEvent can
                        // write into it; a null uri flags the missing file as soon as the form
                        // loads.
                        if(attachments1.attachmentUrl.isNullOrBlank()){
                            handleEvent(UriAttachmentResult(null, index))
                        }
                    }

                }
                is ApiResult.Failure -> {
                    _uiState.value = RegistrationType()
                }
                is ApiResult.ApiError -> {
                    _uiState.value = RegistrationType()
                }
                is ApiResult.ApiResultUnknown -> {
                    _uiState.value = RegistrationType()
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }
    /**
     * The title is written before the status, so a reader reacting to the new status already sees
     * its title.
     */
    fun setLoadStatus(status: UiState, title: String?) {
        errorTitleState.value = title
        _loadStatus.value = status
    }

    fun setCount(value: Int) {
        _count.value = value
        count.value
    }

    /**
     * Each event type checks one field of the row at event.index and writes a string id or null
     * into the matching field of that row's AttachmentValidation. An index with no validation
     * entry throws IndexOutOfBoundsException.
     */
    fun handleEvent(event: AttachmentResult) {
        val uiList = uiStateFlow.value.attachments
        when (event) {
            is FieldErrorResult -> {
                val attachment = uiList?.get(event.index)
                // With no row (for example, a null list), the category counts as editable and is
                // therefore required. A blank fieldName then gives
                // err_attachment_category_required, while "Tour" gives null.
                val isEditable = attachment?.isPrimaryEditable ?: true
                val fieldName = event.fieldName
                attachments.attachments[event.index].docDescription.value =
                    if (isEditable && fieldName.isNullOrBlank()) R.string.err_attachment_category_required else null
            }

            is FieldInvalidResult -> {
                val attachment = uiList?.get(event.index)
                // The issue date is required only when the row is editable, required, shows the
                // issue date and has a siNo other than 0. Rows that fail any of these checks have
                // their error cleared.
                val isEditable =
                    (attachment?.isEditable ?: false) && (attachment?.isRequired ?: false) && (attachment?.isIssueDateVisible ?: false) && attachment?.siNo != 0
                val fieldName = event.fieldName

                attachments.attachments[event.index].issueDate.value =
                    if (isEditable && fieldName.isNullOrBlank()) R.string.err_attachment_issue_date_required else null
            }

            is FieldRequiredResult -> {
                val attachment = uiList?.get(event.index)
                // Same rule as the issue date, except that the row's expiry-date visibility
                // decides whether the date is required.
                val isEditable =
                    (attachment?.isEditable ?: false) && (attachment?.isRequired ?: false) && (attachment?.isExpiryDateVisible ?: false) && attachment?.siNo != 0
                val fieldName = event.fieldName

                attachments.attachments[event.index].expDate.value =
                    if (isEditable && fieldName.isNullOrBlank()) R.string.err_attachment_expiry_date_required else null
            }

            is UriAttachmentResult -> {
                val attachment = uiList?.get(event.index)
                // A file is required only on rows that are both editable and required. The mime
                // type and extension are looked up only when a uri is given, so a null uri passes
                // nulls to the validator.
                val isEditable = (attachment?.isEditable ?: false) && (attachment?.isRequired ?: false)
                val uri = event.uri
                val mimeType = uri?.let { repository.getMimeType(it) }
                val extension = uri?.let { repository.getFileExtension(it) }

                attachments.attachments[event.index].attachmentLocal.value =
                    AttachmentValidator.validate(uri, mimeType, extension, isEditable)
            }
        }
    }

    /**
     * Keeps a row's expanded state in the form, so a row shown again (after leaving the step)
     * opens as it was and its header summarises errors only while it is collapsed.
     */
    fun onAttachmentExpanded(index: Int, expanded: Boolean) {
        // With no attachments, nothing changes. Otherwise a new list with only row index replaced
        // is copied into the state, so the flow sees a new value rather than an in-place change.
        val rows = uiStateFlow.value.attachments ?: return
        uiStateFlow.value = uiStateFlow.value.copy(
            attachments = rows.mapIndexed { i, row -> if (i == index) row.copy(isExpanded = expanded) else row }
        )
    }

    /** Opens the preview dialog on the row's uploaded file. */
    fun previewAttachment(attachment: LicenseAttachment) {
        // The row's URL becomes the dialog message. RenewalCallback's case 2 and its else branch
        // clear both values again.
        _dialogMessage.value = attachment.attachmentUrl
        _dialogVisible.value = true
    }
}
