/*
 * Backs the screen for issuing a hajj operator work permit. It loads operator details, jobs and
 * employees from the repository into flows and Compose states, fills or clears an employee form,
 * uploads documents and checks each form input as events arrive. Each repository call returns an
 * ApiResult, and its Success, ApiError, Failure and ApiResultUnknown branches map to a value, a
 * shown error or a cleared or kept state. Jobs must be loaded before populateEmployeeForm runs,
 * because it looks up the employee's job in that list. Validation stores a numeric value or null
 * for each field in WorkPermitValidation, and null means the input passed.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.data.SsoSessionRepository as SsoAuthUseCase
import app.auth.data.SurveyService
import app.data.repository.HajjRemoteRepository as HajjOperatorRepository
import network.ApiResult.ApiError
import network.ApiResult.ApiResultUnknown
import network.ApiResult.Failure
import network.ApiResult.Success
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.util.LoadState
import com.velleza.android.util.UiState
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class IssueWorkPermitViewModel(
    private val hajjOperatorRepo: HajjOperatorRepository,
    val customerPulseUseCase: SurveyService,
    val ssoAuthUseCase: SsoAuthUseCase
) : ViewModel() {

    /**
     * In this class's own methods, only showError writes this, and it moves the value to
     * LoadState.Error.
     */
    val loadState = MutableStateFlow(LoadState.Loading)
    val errorMessage = MutableStateFlow<String?>(null)
    private val _actionState = MutableStateFlow(UiState.Idle)
    /**
     * actionState and dialogMessage are written together by setActionState.
     */
    val actionState: StateFlow<UiState> = _actionState.asStateFlow()
    private val _dialogMessage = mutableStateOf<String?>(null)
    val dialogMessage: MutableState<String?> = _dialogMessage

    // Hamla operator Info
    private val _hajjOperatorDetails = MutableStateFlow<HajjOperator.HajjOperatorDetails?>(null)
    val hajjOperatorDetails: StateFlow<HajjOperator.HajjOperatorDetails?> = _hajjOperatorDetails.asStateFlow()

    // Employees
    private val _paginatedEmployees = MutableLiveData<List<HajjOperator.WorkPermit>>()

    // form states
    val employeeForm = WorkPermitInput()
    val validation = WorkPermitValidation()
    val jobListState = WorkPermitFormMaster()

    /* Processing status */
    private val _isProcessing = MutableStateFlow(false)
    /**
     * The getter returns the mutable flow itself, so callers can write it directly as well as
     * through setProcessing.
     */
    val isProcessing: MutableStateFlow<Boolean> get() = _isProcessing

    /* Saving status */
    val isSaving = MutableStateFlow(false)

    /* One-off events, only the latest is kept */
    val eventChannel = Channel<WorkPermitEvent>(Channel.CONFLATED)

    private val _isEmployeeSelected = mutableStateOf(false)

    val isEmployeeSelectedState: MutableState<Boolean> = _isEmployeeSelected

    /**
     * Read from ssoAuthUseCase once, when the view model is constructed.
     */
    val ssoUserDetailsFlow = ssoAuthUseCase.observeCountries()

    init {
        // Both jobs start as soon as the view model is created, and the second runs on
        // Dispatchers.Default, off the main thread.
        viewModelScope.launch { LoadWorkPermitData(this@IssueWorkPermitViewModel) }
        viewModelScope.launch(Dispatchers.Default) { SearchDebounceAction() }
    }

    suspend fun registerSsoUser(id: Long): Boolean {
        return try {
            // firstOrNull takes the first user value the flow emits; if the flow ends without one,
            // the method returns false before any request is sent.
            val user = ssoAuthUseCase.observeUserDetails().firstOrNull() ?: return false
            // Null profile fields are sent as empty strings. A Success counts only when isSuccess
            // is exactly true, so a null flag also gives false.
            when (val result = hajjOperatorRepository.submitOperatorAccess(
                id,
                user.fullNameEn.orEmpty(),
                user.email.orEmpty(),
                user.eidNumber.orEmpty(),
                user.mobileNumber.orEmpty()
            )) {
                is Success -> result.data.isSuccess == true
                is ApiError -> {
                    // showError also moves loadState to Error, so a rejected registration shows on
                    // screen as well as returning false.
                    showError(result.error?.title.orEmpty())
                    false
                }
                is Failure -> false
                is ApiResultUnknown -> false
            }
        } catch (e: Exception) {
            // Any exception from the user lookup or the request ends as false.
            false
        }
    }

    /**
     * It is declared with a getter and no initializer, so it has no backing field. It only reads
     * the constructor parameter, which makes it usable from the init block even though that block
     * comes earlier in the class.
     */
    val hajjOperatorRepository
        get() = hajjOperatorRepo

    suspend fun loadJobs(id: Long) {
        // Only a Success replaces the job list; each failure branch returns and keeps the previous
        // list.
        when (val result = hajjOperatorRepository.getJobs(id)) {
            is Success -> jobListState.jobs.value = result.data
            is ApiError -> return
            is Failure -> return
            is ApiResultUnknown -> return
        }
    }


    suspend fun loadHajjOperatorDetails(id: Long) {
        try {
            when (val response = hajjOperatorRepository.getOperatorInfo(id)) {
                is Success -> {
                    val operator = response.data

                    // A Success whose hamlaID is null leaves the earlier details in place rather
                    // than clearing them.
                    if (operator.hamlaID != null) _hajjOperatorDetails.value = operator
                }

                is ApiError -> {
                    _hajjOperatorDetails.value = null
                }

                is Failure -> {
                    _hajjOperatorDetails.value = null
                }

                is ApiResultUnknown -> {
                    _hajjOperatorDetails.value = null
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops; any other exception clears the
            // details, as a failed response does.
            if (e is CancellationException) throw e
            _hajjOperatorDetails.value = null
        }
    }

    suspend fun loadPaginatedEmployees(id: Long) {
        try {
            when (val response = hajjOperatorRepository.getEmployees(id)) {
                is Success -> {
                    // An empty result (totalCount 0) leaves the list as it was, while every failed
                    // response clears it to an empty list.
                    if (response.data.totalCount > 0L) _paginatedEmployees.value = response.data.data
                }

                is ApiError -> _paginatedEmployees.value = emptyList()
                is Failure -> _paginatedEmployees.value = emptyList()
                is ApiResultUnknown -> _paginatedEmployees.value = emptyList()
            }
        } catch (e: Exception) {
            // Exceptions are only printed, and the list keeps its earlier value.
            e.printStackTrace()
        }
    }

    fun populateEmployeeForm(employee: HajjOperator.Employee) {
        employeeForm.fullName.value = employee.name ?: ""
        employeeForm.nationality.value = employee.nationality ?: ""
        employeeForm.passportNumber.value = employee.ppNo ?: ""

        // The pattern accepts only a midnight timestamp, such as yyyy-MM-dd followed by T00:00:00.
        // Any other time, or any other format, throws here and leaves the expiry field empty. A
        // match is stored in ISO form without the time part.
        val date = try {
            if (!employee.ppExpDate.isNullOrBlank()) {
                LocalDate.parse(
                    employee.ppExpDate,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00")
                )
            } else null
        } catch (e: Exception) {
            null
        }

        employeeForm.passportExpiryDate.value = date?.toString() ?: ""

        // Compares jobAID with the employee's jobID in the list loadJobs filled. If no list is
        // loaded or nothing matches, the job field becomes null.
        employeeForm.jobInHamla.value = jobListState.jobs.value.find { it.jobAID == employee.jobID }
        employeeForm.placeOfWork.value = employee.workingCompnay ?: ""
        employeeForm.jobTitle.value = employee.jobAtCompany ?: ""
        employeeForm.mobile.value = employee.mobile ?: ""

        employeeForm.ppFileUrl.value = employee.ppFileUrl ?: ""
        employeeForm.visaFileUrl.value = employee.visaFileUrl ?: ""
        employeeForm.eidFileUrl.value = employee.eidFileUrl ?: ""
        employeeForm.contarctFileUrl.value = employee.contarctFileUrl ?: ""

        employeeForm.ppFile.value = employee.ppFile ?: ""
        employeeForm.visaFile.value = employee.visaFile ?: ""
        employeeForm.eidFile.value = employee.eidFile ?: ""
        employeeForm.contarctFile.value = employee.contarctFile ?: ""

        // Clears the processing flag once the form is filled, so a caller that set it beforehand
        // sees it end here.
        setProcessing(false)
    }

    /**
     * Returns the upload result on success and an error text otherwise, so callers tell them apart
     * by type. On an exception it waits 500 ms, calls onDismiss(null) and returns an empty
     * string.
     */
    suspend fun uploadFile(
        fileName: String,
        uri: Uri,
        onDismiss: (String?) -> Unit
    ): Any? {
        return try {
            // For an ApiError, the text falls back from the title to the errors map and then to
            // errorDetails. Each list is joined with the default ", " separator and a newline
            // before each item, so the errors a and b give "\na, \nb". If every part is null, the
            // result is null.
            when (val response = hajjOperatorRepository.uploadFileByName(fileName, uri)) {
                is Success -> response.data
                is ApiError -> response.error?.title
                    ?: response.error?.errors?.values?.joinToString { "\n$it" }
                    ?: response.error?.errorDetails?.values?.joinToString { "\n$it" }

                is Failure -> response.exception.message
                is ApiResultUnknown -> response.exception.message
            }
        } catch (e: Exception) {
            delay(500)
            onDismiss(null)
            ""
        }
    }

    fun getFileName(uri: Uri?): String? {
        // Returns whatever the repository's getFileExtension gives for the URI, and null for a
        // null URI; validateInput passes this as fileName.
        return uri?.let { hajjOperatorRepository.getFileExtension(it) }
    }

    fun getFilePath(uri: Uri?): String? {
        // Returns the repository's getMimeType result, and null for a null URI; validateInput
        // passes this as filePath.
        return uri?.let { hajjOperatorRepository.getMimeType(it) }
    }

    /**
     * Clears only the Emirates ID and OTP step; the employee details and files keep their values.
     */
    fun clearForm() {
        employeeForm.apply {
            employeeEmiratesId.value = ""
            otp.value = ""
            showOtp.value = false
            registerResponse.value = null
        }
    }

    /**
     * Clears the details, stored file names, URLs and picked URIs. It leaves the Emirates ID, the
     * OTP and every validation result as they were.
     */
    fun resetForm() {
        employeeForm.apply {
            fullName.value = ""
            nationality.value = ""
            passportNumber.value = ""
            passportExpiryDate.value = ""
            jobInHamla.value = null
            placeOfWork.value = ""
            jobTitle.value = ""
            mobile.value = ""

            ppFile.value = ""
            visaFile.value = ""
            eidFile.value = ""
            contarctFile.value = ""

            ppFileUrl.value = ""
            visaFileUrl.value = ""
            eidFileUrl.value = ""
            contarctFileUrl.value = ""

            ppFileUri.value = null
            visaFileUri.value = null
            eidFileUri.value = null
            contarctFileUri.value = null
        }
    }

    fun setProcessing(value: Boolean) {
        _isProcessing.value = value
    }

    fun showError(error: String) {
        // Sets the state before the message, and both stay set until another write.
        loadState.value = LoadState.Error
        errorMessage.value = error
    }

    fun setActionState(state: UiState, message: String?) {
        // The message is written before the state, so a collector that reacts to the new state
        // reads the matching message.
        _dialogMessage.value = message
        _actionState.value = state
    }

    /**
     * Validates only the field that the event names, and leaves every other validation entry
     * unchanged.
     */
    fun validateInput(event: WorkPermitEvent) {
        when (event) {
            is EmiratesIdChanged -> validation.apply {
                val emiratesId = event.input
                employeeEmiratesId.value = when {
                    // Only a blank value fails. Its numeric value is stored, and null marks the
                    // field valid.
                    emiratesId.isBlank() -> 2131886414
                    else -> null
                }
            }

            is JobSelected -> validation.apply {
                val job = event.job
                jobInHamla.value = when {
                    job == null -> 2131887075
                    else -> null
                }
            }

            is JobTitleChanged -> validation.apply {
                val title = event.input
                jobTitle.value = when {
                    title.isBlank() -> 2131887075
                    else -> null
                }
            }

            is MobileChanged -> validation.apply {
                val mobile = event.input
                this.mobile.value = when {
                    mobile.isBlank() -> 2131886790
                    // A blank number and a number in the wrong format store different values. The
                    // prefix group may be empty, so 0501234567, +971501234567 and 501234567 all
                    // pass. 0531234567 fails, because 53 is not among the listed codes, and so
                    // does any number without exactly seven digits after the code.
                    !Regex("^(?:\\+971|00971|971|0|)?(?:50|51|52|54|55|56|58)\\d{7}$").matches(mobile) -> 2131886906
                    else -> null
                }
            }

            is OtpChanged -> validation.apply {
                val otp = event.input
                this.otp.value = when {
                    otp.isBlank() -> 2131887075
                    else -> null
                }
            }

            is PassportExpiryChanged -> validation.apply {
                val passportExpiry = event.input
                this.passportExpiryDate.value = when {
                    // isNullOrBlank treats a null input the same as a blank one.
                    passportExpiry.isNullOrBlank() -> 2131887075
                    else -> null
                }
            }

            is PassportNumberChanged -> validation.apply {
                val passportNumber = event.input
                this.passportNumber.value = when {
                    passportNumber.isBlank() -> 2131887075
                    else -> null
                }
            }

            is PlaceOfWorkChanged -> validation.apply {
                val placeWork = event.input
                this.placeOfWork.value = when {
                    placeWork.isBlank() -> 2131887075
                    else -> null
                }
            }

            is CameraCaptured -> validation.apply {
                // The passport copy is checked only while no URL is stored for it. Once a file has
                // been uploaded, its result is null whatever the new URI is.
                val isRequired = employeeForm.ppFileUrl.value.isBlank()
                val uri = event.uri

                ppFile.value =
                    if (isRequired) {
                        val filePath = getFilePath(uri)
                        val fileName = getFileName(uri)

                        WorkPermitValidationKt.validateInput(uri, filePath, fileName, true)
                    } else null
            }

            is FileChosen -> validation.apply {
                // The visa copy follows the same rule: a stored visa URL skips the check.
                val isRequired = employeeForm.visaFileUrl.value.isBlank()
                val uri = event.uri

                visaFile.value =
                    if (isRequired) {
                        val filePath = getFilePath(uri)
                        val fileName = getFileName(event.uri)
                        // Visa not required for national passport
                        WorkPermitValidationKt.validateInput(
                            uri,
                            filePath,
                            fileName,
                            employeeForm.employee.value?.isNational == false
                        )
                    } else null
            }

            is ImageSelected -> validation.apply {
                // Checked only while no Emirates ID file URL is stored, and always with true as
                // the last argument.
                val isRequired = employeeForm.eidFileUrl.value.isBlank()
                val uri = event.uri

                eidFile.value =
                    if (isRequired) {
                        val filePath = getFilePath(uri)
                        val fileName = getFileName(event.uri)
                        WorkPermitValidationKt.validateInput(uri, filePath, fileName, true)
                    } else null
            }

            is DocumentSelected -> validation.apply {
                // Checked only while no contract URL is stored, and always with true as the last
                // argument.
                val isRequired = employeeForm.contarctFileUrl.value.isBlank()
                val uri = event.uri

                contarctFile.value =
                    if (isRequired) {
                        val filePath = getFilePath(uri)
                        val fileName = getFileName(event.uri)

                        WorkPermitValidationKt.validateInput(uri, filePath, fileName, true)
                    } else null
            }
        }
    }
}
