/*
 * Runs a Quran-centre registration form: input fields and lookup lists come from StateSingletons,
 * while errorState is created new for each instance and holds string resource ids or null per
 * field. Construction dismisses any alert, then resetForm clears the form and starts independent
 * loaders for every lookup list. It also starts the one coroutine that drains the events channel.
 * Each event is routed to validateField, to the branch-area reload, to alert dismissal or to
 * clearSelection. Uploads write the returned file name and URL into the form, and server errors
 * into errorState. setRegistrationType stores the chosen type and then runs InitialLoadCollector.
 */
package com.velleza.android.ui.qurancenter

import android.content.ContentResolver
import android.webkit.MimeTypeMap
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.QuranCenter
import com.velleza.android.data.entities.getErrorMessage
import com.velleza.android.util.AlertCleared
import com.velleza.android.util.AlertDismissed
import com.velleza.android.util.Error as ErrorResult
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import network.ApiResult
import app.data.repository.AlertStateHolder
import app.data.repository.MasterAuthRepository
import app.data.repository.QuranCenterRepository
import app.data.repository.SettingsStore
import app.auth.data.SsoSessionRepository as SsoRepository
import app.auth.data.SurveyService

class QuranRegistrationViewModel(
    val customerPulseUseCase: SurveyService,
    val quranCenterRepo: QuranCenterRepository,
    val userPrefRepo: SettingsStore,
    val masterRepo: MasterAuthRepository,
    val alertStateRepo: AlertStateHolder,
    val ssoAuthUseCase: SsoRepository,
    handle: SavedStateHandle
) : ViewModel() {

    // ── State ─────────────────────────────────────────────────────────────────
    val formState: QuranRegistrationInput = StateSingletons.formInput
    /**
     * Unlike formState and lookupState, this is constructed here rather than taken from
     * StateSingletons. validateField writes a string resource id into each field when that field
     * has an error, and null when it is valid.
     */
    val errorState: QuranRegistrationValidation = QuranRegistrationValidation()
    val lookupState: QuranRegistrationFormMaster = StateSingletons.formMaster
    val ssoAuthFlow = ssoAuthUseCase.observeUserDetails()

    /**
     * Starts as true. No method in this class writes it.
     */
    internal val _loading = MutableStateFlow(true)
    val loading = _loading.asStateFlow()

    /** The registration terms as the backend gives them; null until loaded or after a failure. */
    val termsAndConditions = mutableStateOf<String?>(null)

    private val _submitting = mutableStateOf(false)
    val submitting = _submitting

    /**
     * Stays null until a result is stored. The error side of ApiResult is left as a star
     * projection.
     */
    private val _result = MutableStateFlow<ApiResult<QuranCenter.RegistrationResult?, *>?>(null)
    val result = _result.asStateFlow()
    /**
     * With unlimited capacity, send never suspends for lack of space. The receiving coroutine is
     * started inside resetForm, not here.
     */
    val events = Channel<QuranRegistrationEvent>(Channel.UNLIMITED)

    // ── init ─────────────────────────────────────────────────────────────────
    init {
        // The alert is dismissed before resetForm launches any loader, so an alert left from
        // earlier is not shown over the fresh form.
        alertStateRepo.setAlertState(AlertDismissed)
        viewModelScope.launch { resetForm() }
    }

    /**
     * On Success the nationality list is replaced. Any other result leaves the current list as it
     * is and shows no alert.
     */
    suspend fun loadNationalities() {
        when (val result = masterRepo.getNations()) {
            is ApiResult.Success -> {
                lookupState.nationalities.value = result.value
            }
            else -> Unit
        }
    }

    /**
     * Launched on viewModelScope, so it returns before the request ends. Only a Success replaces
     * the centre list; on failure the previous list stays.
     */
    fun fetchQuranCenters(branchCode: Long, areaCode: Long, aid: Long) {
        viewModelScope.launch {
            when (val teams = quranCenterRepo.getQuranCenters(branchCode, areaCode, aid)) {
                is ApiResult.Success -> {
                    lookupState.quranCenters.value = teams.value
                }
                else -> Unit
            }
        }
    }

    /** Sets the error message of the field the event refers to (null = no error). */
    fun validateField(event: QuranRegistrationEvent) {
        // Works in two steps: this when picks a resource id or null for the event, and the second
        // when stores it in the matching errorState field. When called from the collector in
        // resetForm, it runs on Dispatchers.Default.
        val errorMsg =
            when (event) {
                is BeneficiaryEmiratesIdChangedEvent -> {
                    // Only presence is checked here, while EmiratesIdChangedEvent also checks the Emirates ID
                    // format.
                    if (event.input.isBlank()) {
                        com.velleza.android.R.string
                            .beneficiary_eid_required
                    } else null
                }
                is OtpChangedEvent -> {
                    // A blank OTP reports select_option, the same id the selection fields use.
                    if (event.input
                            .isBlank()
                    ) {
                        com.velleza.android.R.string
                            .select_option
                    } else null
                }
                is FullNameChangedEvent -> {
                    // Blank is checked first, so a blank name always reports
                    // patient_name_required, and the pattern decides patient_name_invalid only for
                    // non-blank input.
                    when {
                        event.input
                            .isBlank() -> com.velleza.android.R.string
                            .patient_name_required
                        !event.input
                            .matches(
                                Regex("^[^[0-9]*<>'\\\"/;`%]*$")
                            ) -> com.velleza.android.R.string
                            .patient_name_invalid
                        else -> null
                    }
                }
                is NationSelectedEvent -> {
                    // Only presence is checked; any non-null nation clears the error.
                    if (event.nation == null) com.velleza.android.R.string.nationality_required else null
                }
                is EmiratesIdChangedEvent -> {
                    when {
                        event.input
                            .isBlank() -> com.velleza.android.R.string
                            .beneficiary_eid_required
                        // Accepts 784, four digits, seven digits and one digit, each group
                        // optionally preceded by a hyphen. For example, both 784-1990-1234567-1
                        // and 784199012345671 pass, while anything not starting with 784 fails.
                        !event.input.matches(Regex("^784-?[0-9]{4}-?[0-9]{7}-?[0-9]{1}$")) ->
                            com.velleza.android.R.string
                                .emirates_id_invalid
                        else -> null
                    }
                }
                is MobileChangedEvent -> {
                    when {
                        event.input
                            .isBlank() -> com.velleza.android.R.string
                            .mobile_number_required
                        // The prefix may be +971, 00971, 971, 0 or nothing, followed by 50, 51,
                        // 52, 54, 55, 56 or 58 and then exactly seven digits. For example,
                        // 0501234567 and +971501234567 pass, while 0531234567 fails because 53 is
                        // not listed.
                        !event.input.matches(Regex("^(?:\\+971|00971|971|0|)?(?:50|51|52|54|55|56|58)\\d{7}$")) ->
                            com.velleza.android.R.string
                                .mobile_number_invalid
                        else -> null
                    }
                }
                is DateOfBirthChangedEvent -> {
                    // isPast is null when the text is null, blank or not in yyyy-MM-dd form.
                    // Otherwise it is whether the date lies strictly before today in the device's
                    // default zone. For example, 2010-05-01 gives true, today's date gives false,
                    // and 01/05/2010 fails to parse and gives null.
                    val isPast =
                        event.text
                            ?.takeIf {
                                it.isNotBlank()
                            }?.let { text ->
                                try {
                                    java.time.LocalDate
                                        .parse(
                                            text,
                                            java.time.format.DateTimeFormatter
                                                .ofPattern("yyyy-MM-dd")
                                        )
                                } catch (_: Exception) {
                                    null
                                }
                            }?.isBefore(java.time.LocalDate.now())
                    // A null isPast maps to valid_date, false (today or a future date) maps to
                    // select_date, and only a past date clears the error.
                    when {
                        event.text == null ||
                            event.text
                                .isBlank() ||
                            isPast == null -> com.velleza.android.R.string.valid_date
                        isPast == false -> com.velleza.android.R.string.select_date
                        else -> null
                    }
                }
                is GenderSelectedEvent -> {
                    // Only presence is checked, like the nationality.
                    if (event.gender == null) com.velleza.android.R.string.gender_required else null
                }
                is EmailChangedEvent -> {
                    when {
                        event.input
                            .isBlank() -> com.velleza.android.R.string
                            .email_id_required
                        // Uses the Android platform's built-in email pattern after the blank
                        // check.
                        !android.util.Patterns.EMAIL_ADDRESS
                            .matcher(event.input)
                            .matches() -> com.velleza.android.R.string
                            .eng_email_unmatched
                        else -> null
                    }
                }
                is OtherPhoneChangedEvent -> {
                    // Only presence is checked here; no number format is applied, unlike the
                    // mobile.
                    if (event.input
                            .isBlank()
                    ) {
                        com.velleza.android.R.string
                            .alternate_contact_number_required
                    } else null
                }
                is LearningMethodSelectedEvent -> {
                    if (event.learningMethod == null) com.velleza.android.R.string.select_option else null
                }
                is BranchSelectedEvent -> {
                    // Branch, area and centre are required only outside live learning, and live
                    // type and timeslot only inside it. The outcome therefore depends on the
                    // learning method selected at the moment the event is validated.
                    if (event.branch == null && !isLiveLearning()) {
                        com.velleza.android.R.string
                            .select_option
                    } else {
                        null
                    }
                }
                is AreaSelectedEvent -> {
                    if (event.area == null && !isLiveLearning()) {
                        com.velleza.android.R.string
                            .select_option
                    } else {
                        null
                    }
                }
                is QuranCenterSelectedEvent -> {
                    if (event.centerDetail == null && !isLiveLearning()) {
                        com.velleza.android.R.string
                            .select_option
                    } else {
                        null
                    }
                }
                is LiveTypeSelectedEvent -> {
                    // The mirror of the branch, area and centre rules: required only while
                    // isLiveLearning is true.
                    if (event.liveType == null && isLiveLearning()) {
                        com.velleza.android.R.string
                            .select_option
                    } else {
                        null
                    }
                }
                is LiveTimeslotSelectedEvent -> {
                    if (event.timeslot == null && isLiveLearning()) {
                        com.velleza.android.R.string
                            .select_option
                    } else {
                        null
                    }
                }
                is JuzMemorizedChangedEvent -> null
                is HasSpecialCaseChangedEvent -> {
                    // The error is stored in the specialCaseType slot. Turning the switch on with
                    // no type chosen reports select_option, and turning it off clears that error.
                    val isSpecialCaseSelected = formState.specialCaseType.value != null
                    if (event.enabled && !isSpecialCaseSelected) {
                        com.velleza.android.R.string
                            .select_option
                    } else {
                        null
                    }
                }
                is SpecialCaseSelectedEvent -> {
                    val specialCaseError =
                        if (formState.hasSpecialCase.value && event.specialCase == null) {
                            com.velleza.android.R.string
                                .select_option
                        } else {
                            null
                        }
                    val otherSpecialCaseType = formState.otherSpecialCaseType.value
                    if (isSpecialCase()) {
                        otherSpecialCaseType.isBlank()
                    }
                    specialCaseError
                }
                is OtherSpecialCaseChangedEvent -> {
                    // Required only while the chosen special case is the one isSpecialCase
                    // recognises. For any other type, or none, a blank entry clears the error.
                    if (isSpecialCase() && event.input
                            .isBlank()
                    ) {
                        com.velleza.android.R.string
                            .select_option
                    } else {
                        null
                    }
                }
                is AgreeTermsChangedEvent -> {
                    // Unticking the terms reports select_option; ticking clears it.
                    if (!event.enabled) com.velleza.android.R.string.select_option else null
                }
                is LocalMotherChangedEvent -> null
                is DocumentPickedEvent -> null
                is RemarksChangedEvent -> null
                is ClearSelectionEvent -> null
                else -> null
            }

        // Each event writes only its own field's error. LocalMotherChangedEvent, DocumentPickedEvent, RemarksChangedEvent and
        // ClearSelectionEvent change nothing here.
        when (event) {
            is BeneficiaryEmiratesIdChangedEvent -> errorState.beneficiaryEmiratesId.value =
                errorMsg
            is OtpChangedEvent -> errorState.otp.value = errorMsg
            is FullNameChangedEvent -> errorState.fullName.value = errorMsg
            is NationSelectedEvent ->
                errorState.nationalityId.value =
                    errorMsg
            is EmiratesIdChangedEvent -> errorState.emiratesId.value = errorMsg
            is MobileChangedEvent -> errorState.mobile.value = errorMsg
            is DateOfBirthChangedEvent ->
                errorState.dateOfBirth.value =
                    errorMsg
            is GenderSelectedEvent -> errorState.gender.value = errorMsg
            is EmailChangedEvent -> errorState.email.value = errorMsg
            is OtherPhoneChangedEvent -> errorState.otherPhone.value = errorMsg
            is LearningMethodSelectedEvent ->
                errorState.learningMethod.value = errorMsg
            is BranchSelectedEvent ->
                errorState.branchId.value = errorMsg
            is AreaSelectedEvent -> errorState.areaId.value = errorMsg
            is QuranCenterSelectedEvent ->
                errorState.quranCenter.value =
                    errorMsg
            is LiveTypeSelectedEvent ->
                errorState.liveTypeId.value =
                    errorMsg
            is LiveTimeslotSelectedEvent ->
                errorState.liveTimeslotId.value =
                    errorMsg
            is JuzMemorizedChangedEvent -> errorState.numberOfJuzMemorized.value = null
            is HasSpecialCaseChangedEvent ->
                errorState.specialCaseType.value =
                    errorMsg
            is SpecialCaseSelectedEvent ->
                errorState.specialCaseType.value =
                    errorMsg
            is OtherSpecialCaseChangedEvent ->
                errorState.otherSpecialCaseType.value =
                    errorMsg
            is AgreeTermsChangedEvent ->
                errorState.agreeTerms.value =
                    errorMsg
            else -> Unit
        }
    }

    // ── Private helpers ───────────────────────────────────────────────────────

    private suspend fun loadGenders() {
        // Only a Success replaces the gender list. Results other than Success and ApiError are
        // ignored without an alert.
        val data = masterRepo.getGenders()
        when (data) {
            is ApiResult.Success -> {
                lookupState.genders.value = data.value
            }
            is ApiResult.ApiError<*> -> {
                // The alert text is the error title, with the values of its errors map joined by
                // newlines appended straight after it. A null error body yields an empty message,
                // which is still sent as an alert.
                val error = data.value as ErrorResponse?
                val errorMsg =
                    buildString {
                        append(error?.title.orEmpty())
                        val errors = error?.errors
                        if (!errors.isNullOrEmpty()) append(errors.values.joinToString("\n"))
                    }
                alertStateRepo.setAlertState(ErrorResult(errorMsg))
            }
            else -> Unit
        }
    }

    /** Clears the area and centre selections and reloads the areas of the selected branch. */
    private fun loadBranchAreas() {
        // The lists and selections are cleared at once, before any request, so an area or centre
        // from the previous branch never remains selected. If no branch is set, nothing is fetched
        // and both lists stay empty.
        alertStateRepo.setAlertState(AlertDismissed)
        lookupState.areas.value = emptyList()
        lookupState.quranCenters.value = emptyList()
        formState.area.value = null
        formState.quranCenter.value = null
        (formState.branch.value as QuranCenter.Branch?)?.branchCode?.let { code ->
            viewModelScope.launch {
                // Only a Success fills the area list; otherwise it stays empty after the clearing
                // above.
                when (val teams = quranCenterRepo.getAreas(code)) {
                    is ApiResult.Success -> {
                        lookupState.areas.value = teams.value
                    }
                    else -> Unit
                }
            }
        }
        // launch returns at once, so AlertCleared is set without waiting for the area request to
        // finish.
        alertStateRepo.setAlertState(AlertCleared)
    }

    /**
     * Clears the beneficiary-step fields here, then the remaining fields via resetFields. Each
     * lookup loader runs in its own coroutine, so they finish in no fixed order and one failure
     * does not stop the others. Errors in errorState are not reset.
     */
    internal fun resetForm() {
        formState.apply {
            beneficiaryEmiratesId.value = ""
            otp.value = ""
            showOtp.value = false
            ssoUser.value = null
        }
        resetFields()
        viewModelScope.launch { loadNationalities() }
        viewModelScope.launch { loadGenders() }
        // The loader object is invoked with the launching coroutine's scope as its argument.
        viewModelScope.launch { LoadBranchesCoroutine(this@QuranRegistrationViewModel)(this) }
        viewModelScope.launch { LiveTypesLoader(this@QuranRegistrationViewModel).load() }
        viewModelScope.launch { SpecialCasesLoader(this@QuranRegistrationViewModel).load() }
        viewModelScope.launch { loadLearningMethods() }
        viewModelScope.launch { loadLiveTimeslots() }
        // resetFields has just set branch to null, so this run only empties the area and centre
        // lists and selections without sending a request.
        viewModelScope.launch { loadBranchAreas() }
        viewModelScope.launch(Dispatchers.Default) {
            // The channel is UNLIMITED, so events sent faster than they are collected wait in
            // order and each is validated. This collector is the channel's only receiver.
            events.receiveAsFlow().collect { event ->
                when (event) {
                    is BranchSelectedEvent -> {
                        // The branch is validated before its area list is reloaded.
                        // loadBranchAreas also clears the area and centre, so their old
                        // values never survive a branch change.
                        validateField(event)
                        loadBranchAreas()
                    }
                    is LocalMotherChangedEvent -> {
                        // This event is not validated; it only dismisses the current alert.
                        alertStateRepo.setAlertState(AlertDismissed)
                    }
                    is ClearSelectionEvent -> {
                        // Not validated. It empties area and centre while leaving the branch
                        // selected.
                        clearSelection()
                    }
                    else -> validateField(event)
                }
            }
        }
        // Launched after the collector, alongside the other loaders; its completion order is not
        // fixed either.
        viewModelScope.launch { TermsAndConditionsLoader(this@QuranRegistrationViewModel).load() }
    }

    /**
     * On Success, the server's file name and URL are stored for the birth certificate and both its
     * errors are cleared. An ApiError stores getErrorMessage of the error body as the server
     * error, and any other result stores getErrorMessage(null). The local error is cleared on
     * every result.
     */
    suspend fun uploadPhoto(
        uri: android.net.Uri,
        setImageError: (String?) -> Unit
    ) {
        // An exception from the upload or the casts is caught, so the method still reaches the
        // delay and the callback. Form fields already written stay as they are.
        try {
            when (val response = quranCenterRepo.uploadFromUri(uri)) {
                is ApiResult.Success<*> -> {
                    formState.birthCertificate.value =
                        (response.value as QuranCenter.UploadFileResponse).fileName
                    formState.birthCertificateUrl.value =
                        (response.value as QuranCenter.UploadFileResponse).fileurl
                    errorState.birthCertificateLocal.value = null
                    errorState.birthCertificateServer.value = null
                }
                is ApiResult.ApiError<*> -> {
                    errorState.birthCertificateLocal.value = null
                    errorState.birthCertificateServer.value = getErrorMessage(response.value as ErrorResponse?)
                }
                else -> {
                    errorState.birthCertificateLocal.value = null
                    errorState.birthCertificateServer.value = getErrorMessage(null)
                }
            }
        } catch (e: Exception) {
            e.message
        }
        // On every path, including a caught exception, the callback receives null after 300 ms.
        delay(300)
        setImageError(null)
    }

    /**
     * Follows the same steps as uploadPhoto, but writes the passport file name, URL and errors
     * instead of the birth certificate ones.
     */
    suspend fun uploadDocument(
        uri: android.net.Uri,
        setDocumentError: (String?) -> Unit
    ) {
        try {
            when (val response = quranCenterRepo.uploadFromUri(uri)) {
                is ApiResult.Success<*> -> {
                    formState.passportFile.value =
                        (response.value as QuranCenter.UploadFileResponse).fileName
                    formState.passportFileUrl.value =
                        (response.value as QuranCenter.UploadFileResponse).fileurl
                    errorState.passportFileLocal.value = null
                    errorState.passportFileServer.value = null
                }
                is ApiResult.ApiError<*> -> {
                    errorState.passportFileLocal.value = null
                    errorState.passportFileServer.value = getErrorMessage(response.value as ErrorResponse?)
                }
                else -> {
                    errorState.passportFileLocal.value = null
                    errorState.passportFileServer.value = getErrorMessage(null)
                }
            }
        } catch (e: Exception) {
            e.message
        }
        // As in uploadPhoto, the callback always receives null after a 300 ms pause.
        delay(300)
        setDocumentError(null)
    }

    /** Clears the beneficiary step's errors (its Emirates ID and OTP). */
    fun clearBeneficiaryProfileErrors() {
        // Only these two errors are cleared; the field values themselves are left as they are.
        errorState.beneficiaryEmiratesId.value = null
        errorState.otp.value = null
    }

    /**
     * Sets the registration type, then loads the form for it: nationalities, the availability
     * check, the beneficiary's Emirates ID when one is given (after the check, whose form reset
     * would clear it) and the applicant's details. The screen passes false for the flag, which is
     * not read.
     */
    fun setRegistrationType(type: RegistrationType?, emiratesId: String?, flag: Boolean) {
        viewModelScope.launch {
            // The type is written inside the launched coroutine, so it is set before
            // InitialLoadCollector runs, not before this call returns.
            formState.registrationType.value = type
            // load is awaited, so the type is not changed again by this coroutine until the
            // collector finishes.
            InitialLoadCollector(this@QuranRegistrationViewModel, emiratesId).load()
        }
    }

    /** Reset all form state fields back to their defaults. */
    fun resetFields() {
        // Leaves the beneficiary Emirates ID, OTP, showOtp, ssoUser and registrationType
        // unchanged; resetForm clears the first four itself. Lookup lists and errors are not
        // touched.
        formState.apply {
            fullName.value = ""
            nationality.value = null
            mobile.value = ""
            dateOfBirth.value = ""
            gender.value = null
            email.value = ""
            otherPhone.value = ""
            learningMethod.value = null
            branch.value = null
            area.value = null
            liveType.value = null
            liveTimeslot.value = null
            quranCenter.value = null
            // The memorised-juz count resets to 0, not to a blank value.
            numberOfJuzMemorized.value = 0
            hasSpecialCase.value = false
            specialCaseType.value = null
            otherSpecialCaseType.value = ""
            isLocalMother.value = false
            // Clearing the stored file names and URLs means an earlier upload is no longer
            // attached after a reset.
            birthCertificate.value = ""
            birthCertificateUrl.value = null
            passportFile.value = ""
            passportFileUrl.value = null
            remarks.value = ""
            agreeTerms.value = false
        }
    }

    /**
     * Asks the content resolver for the URI's MIME type and maps it to an extension, lowercased in
     * the default locale. For example, application/pdf gives pdf. If the resolver reports no type,
     * the result is null.
     */
    fun getFileExtension(uri: android.net.Uri?): String? {
        if (uri == null) return null
        val resolver = quranCenterRepo.appContext.contentResolver
        val mime = resolver.getType(uri)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)?.lowercase(Locale.getDefault())
    }

    fun getMimeType(uri: android.net.Uri?): String? {
        if (uri == null) return null
        val contentResolver = quranCenterRepo.appContext.contentResolver
        val mime =
            when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT ->
                    contentResolver
                        .getType(
                            uri
                        )
                else -> {
                    val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
                }
            }
        return mime
    }

    /**
     * False when no learning method is selected. True only when the selected method's aid equals
     * 3.
     */
    fun isLiveLearning(): Boolean = (formState.learningMethod.value as QuranCenter.LearningMethod?)?.aid == 3L

    /**
     * The safe call already yields false for a null type, so the explicit null check does not
     * change the result.
     */
    fun isSpecialCase(): Boolean = formState.specialCaseType.value != null && (formState.specialCaseType.value as QuranCenter.SpecialCase?)?.pdTypeAid == 4L

    /**
     * Does the same clearing as the first part of loadBranchAreas, but without touching alerts or
     * fetching areas again; the branch selection is kept.
     */
    internal fun clearSelection() {
        formState.apply {
            lookupState.areas.value = emptyList()
            area.value = null
            lookupState.quranCenters.value = emptyList()
            quranCenter.value = null
        }
    }
}
