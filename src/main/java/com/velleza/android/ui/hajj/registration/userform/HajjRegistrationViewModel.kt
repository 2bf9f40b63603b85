/*
 * Backs the Hajj registration and update form. It keeps one form-state object and one error
 * object, both holding observable field states, and fills the form's option lists from repository
 * calls started at construction. Field handlers write the form and then validate in one of two
 * ways: they call applyValidation directly, or they send an event to the unlimited channel, which
 * a coroutine started in init feeds into the same applyValidation in arrival order.
 * updateRegistration or registerUaePassUser loads saved details, and populateForm copies them into
 * the form. Certificate uploads write the returned file name and URL back into the form. On
 * submit, validateForm fills the error fields, and only when isAllEmpty holds does buildPayload
 * turn the form and the loaded details into the request for completeRegistration.
 */
package com.velleza.android.ui.hajj.registration.userform

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.webkit.MimeTypeMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.data.entities.UaePassAuth
import com.velleza.android.data.entities.getErrorMessage
import com.velleza.android.util.UiState
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.perf.FirebasePerformance
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.ApiResult.ApiError
import network.ApiResult.ApiError2
import network.ApiResult.ApiFailure
import network.ApiResult
import network.ApiResult.ApiError as ErrorResult
import app.data.repository.HajjRepository
import app.data.repository.MasterAuthRepository
import app.data.repository.SettingsStore as UserPrefRepository
import app.auth.data.SurveyService

/**
 * ViewModel for the Hajj Registration Form screen.
 *
 * Holds the form state and its validation errors, loads the dropdown options,
 * uploads the vaccination and special-needs certificates and loads existing
 * registration details.
 */
class HajjRegistrationViewModel(
    val hajjRepo: HajjRepository,
    userPrefRepo: UserPrefRepository,
    private val masterRepo: MasterAuthRepository,
    val customerPulseUseCase: SurveyService,
    private val firebaseAnalytics: FirebaseAnalytics,
    handle: SavedStateHandle,
) : ViewModel() {

    // ── Form state ─────────────────────────────────────────────────────────────

    private val _formState = UserFormDefaults.viewModel
    /**
     * Returns the same mutable object, not a copy, so callers that write its fields change the
     * values this ViewModel validates and submits.
     */
    val formState: HajjRegistrationInput get() = _formState

    /**
     * Each error field holds a string resource id, or null when the field is valid.
     * runUpdateSubmit refuses to send the form unless isAllEmpty reports no errors.
     */
    private val _formErrors = HajjRegistrationValidation()
    val formErrors: HajjRegistrationValidation get() = _formErrors

    // ── Dropdown data ──────────────────────────────────────────────────────────

    private val _selectedRelative = MutableStateFlow<Hajj.Companion?>(null)
    /** The pilgrim the companion code found, as the companion page shows it. */
    val selectedRelative: StateFlow<Hajj.Companion?> = _selectedRelative.asStateFlow()

    /**
     * Holds the full response from the last successful verifyOtp, or from a registerUaePassUser
     * response that reported isSuccess.
     */
    private val _hajjResponse = MutableStateFlow<Hajj.HajjResponse?>(null)
    val hajjResponseState: StateFlow<Hajj.HajjResponse?> = _hajjResponse.asStateFlow()

    /**
     * buildPayload reads these details to compare certificate URLs and to fill the season, ID and
     * place-of-birth values. logAnalyticsEvent reads them for the hajj_uid parameter.
     */
    private val _registerDetails = MutableStateFlow<Hajj.RegisterDetails?>(null)
    val registerDetailsState: StateFlow<Hajj.RegisterDetails?> = _registerDetails.asStateFlow()

    /**
     * Each loader replaces the value with a copy holding its list, so the flow emits as each
     * list arrives (the shared defaults stay empty).
     */
    private val _optionLists = MutableStateFlow(UserFormDefaults.formDefaults)
    val optionLists: StateFlow<HajjRegistrationFormMaster> = _optionLists.asStateFlow()

    // ── UI state ───────────────────────────────────────────────────────────────

    private val _loading = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * While this flag is true, a blank vaccination certificate passes validation and validateNames
     * also checks the passport number, so the one flag changes what counts as complete.
     */
    private val _uploading = MutableStateFlow(false)
    val uploadingState: StateFlow<Boolean> = _uploading.asStateFlow()
    /** The uploading flag, writable, as the form's coroutine holders name it. */
    val uploading: MutableStateFlow<Boolean> get() = _uploading

    /**
     * updateRegistration sets FatalError for a server error and Error for transport failures or
     * exceptions. registerUaePassUser sets FatalError for every failure it reports.
     */
    private val _status = MutableStateFlow<UiState>(UiState.Idle)
    val statusState: StateFlow<UiState> = _status.asStateFlow()

    /**
     * A Compose state rather than a flow. setStatusMessage always writes it together with the
     * status.
     */
    private val _message = mutableStateOf<String?>(null)
    val messageState: MutableState<String?> = _message

    /**
     * The index of the form page being shown. onNextClick and setCounter change it, and nothing
     * here bounds it.
     */
    private val _counter = MutableStateFlow(0)
    val counterState: StateFlow<Int> = _counter.asStateFlow()

    /**
     * The collector that populateForm starts to match saved options against lists that arrive
     * later. Each new call cancels and replaces it, so only the latest details are matched.
     */
    private var optionListsJob: Job? = null

    // ── Events ─────────────────────────────────────────────────────────────────

    val events = Channel<RegistrationFormEvent>(Channel.UNLIMITED)

    // ── Helpers ────────────────────────────────────────────────────────────────

    fun setStatusMessage(state: UiState, msg: String?) {
        // The message is written before the status, so an observer that reacts to the new status
        // and then reads messageState finds the text that belongs to it.
        _message.value = msg
        _status.value = state
    }

    fun setLoading(loading: Boolean) {
        _loading.value = loading
    }

    /** Dismissing a failed submission: the alert goes, the form stays as sent. */
    fun clearSubmittedDate() = setStatusMessage(UiState.Idle, null)

    /** After a successful submission the form starts again empty. */
    fun clearUiData() {
        setStatusMessage(UiState.Idle, null)
        resetState()
    }

    /**
     * Accepts any Int as the new page index. For example, onNextClick with the counter at 2 stores
     * 3.
     */
    fun setCounter(char: Int) {
        _counter.value = char
        counterState.value
    }

    // ── Init ───────────────────────────────────────────────────────────────────

    init {
        // resetState runs before any loader or event can touch the form, so the object taken from
        // UserFormDefaults starts with its fields at their empty values and its errors cleared.
        resetState()
        // Each list loads in its own coroutine so a slow call does not delay the others. Each
        // loader reads, copies and writes _optionLists after its call returns, with no suspension
        // in between, so on viewModelScope's main dispatcher two loaders do not overwrite each
        // other's list.
        viewModelScope.launch { loadSalaryRanges() }
        viewModelScope.launch { loadHajjBeforeYears() }
        viewModelScope.launch { loadMadhabs() }
        viewModelScope.launch { loadMasterData() }
        viewModelScope.launch { loadRelations() }
        // Validation events are consumed on the main thread for as long as viewModelScope
        // lives, one at a time in arrival order.
        viewModelScope.launch {
            for (event in events) applyValidation(event)
        }
    }

    /**
     * On success the salary-range list replaces the one in _optionLists. On any other result the
     * list stays as it was, empty unless an earlier load filled it.
     */
    suspend fun loadSalaryRanges() {
        when (val result = hajjRepo.getCharitySalaryRanges()) {
            is ApiResult.Success -> _optionLists.value = _optionLists.value.copy(charitySalaryRanges = result.value)
            is ErrorResult -> getErrorMessage(result.error)
            else -> {}
        }
    }

    /**
     * Resolves a companion code on the server. Success stores the found pilgrim and clears the
     * companion error. A server error clears the pilgrim and sets the invalid-code error. Other
     * result kinds change neither.
     */
    suspend fun lookupRelative(uid: String) {
        when (val result = hajjRepo.getRelative(uid)) {
            is ApiResult.Success -> {
                _selectedRelative.value = result.value
                _formErrors.companion.value = null
            }
            is ErrorResult -> {
                _selectedRelative.value = null
                _formErrors.companion.value = R.string.form_invalid_accompanymobile
            }
            else -> {}
        }
    }

    /**
     * Same pattern as loadSalaryRanges, for the years of an earlier Hajj.
     */
    suspend fun loadHajjBeforeYears() {
        when (val result = hajjRepo.getHajjBeforeYears()) {
            is ApiResult.Success -> _optionLists.value = _optionLists.value.copy(hajjBeforeYears = result.value)
            is ErrorResult -> getErrorMessage(result.error)
            else -> {}
        }
    }

    /**
     * On success the madhab list lands in _optionLists. populateForm's collector then matches a
     * saved madhab ID against it.
     */
    suspend fun loadMadhabs() {
        when (val result = hajjRepo.getMadhabs()) {
            is ApiResult.Success -> _optionLists.value = _optionLists.value.copy(madhabs = result.value)
            is ErrorResult -> getErrorMessage(result.error)
            else -> {}
        }
    }

    /**
     * Loads the nationality list from the master repository and matches all four result kinds
     * explicitly. Only success changes the list.
     */
    suspend fun loadMasterData() {
        when (val result = masterRepo.getNations()) {
            is ApiResult.Success -> _optionLists.value = _optionLists.value.copy(nationalities = result.value)
            is ApiError -> getErrorMessage(result.value)
            is ApiFailure -> getErrorMessage(null)
            is ApiResult.ApiResultUnknown -> result.throwable
        }
    }

    /**
     * On success the relation list replaces the current one. A saved relationID is matched against
     * it by its text form.
     */
    suspend fun loadRelations() {
        when (val result = hajjRepo.getRelations()) {
            is ApiResult.Success -> _optionLists.value = _optionLists.value.copy(relations = result.value)
            is ErrorResult -> getErrorMessage(result.error)
            else -> {}
        }
    }

    // ── Validation ────────────────────────────────────────────────────────────

    fun applyValidation(event: RegistrationFormEvent) {
        // Each event sets only the error field or fields of its branch. Events without a branch
        // fall to the final else and leave every error as it is.
        with(_formErrors) {
            when (event) {
                is AgreeTermsChanged -> {
                    // Unticking the terms sets the error, and ticking them clears it.
                    agreeTerms.value = if (!event.value) R.string.form_invalid_confirm_string else null
                }

                is HajjBeforeChanged -> {
                    // The year is required only when the answer is yes and no year is chosen yet.
                    // For example, yes with no year gives the select-year error, while answering
                    // no always clears it.
                    hajjBeforeYear.value = if (event.value == true && _formState.hajjBeforeYear.value == null)
                        R.string.labelSelectYear else null
                }

                is HajjBeforeYearChanged -> {
                    hajjBeforeYear.value = when {
                        // Clearing the year while the earlier-Hajj answer is yes restores the
                        // error. Picking any year, or having answered no, clears it.
                        _formState.hajjBefore.value == true && event.value == null -> R.string.labelSelectYear
                        else -> null
                    }
                }

                is MobileChanged -> {
                    // Checks run in order: blank first, then the pattern, so an empty field shows
                    // the cannot-be-empty message rather than the invalid-phone one.
                    mobile.value = when {
                        event.value.isBlank() -> R.string.form_invalid_field_cannot_empty
                        // The pattern is compiled from PHONE_PATTERN on each event. For example,
                        // 0501234567 matches with prefix 0, code 50 and seven digits, while
                        // 0531234567 fails because 53 is not among the accepted codes.
                        !PHONE_PATTERN.toRegex().matches(event.value) -> R.string.form_invalid_phone
                        else -> null
                    }
                }

                is OtherPhoneChanged -> {
                    otherPhone.value = when {
                        // A blank second number gets its own message, taken from the other-mobile
                        // field's string. A filled number must match the same pattern as the main
                        // mobile.
                        event.value.isBlank() -> R.string.form_field_other_mobile_no
                        !PHONE_PATTERN.toRegex().matches(event.value) -> R.string.form_invalid_phone
                        else -> null
                    }
                }

                is EmailChanged -> {
                    email.value = when {
                        // Email is optional: a blank value passes, and a non-blank value must
                        // match Android's Patterns.EMAIL_ADDRESS.
                        event.value.isNotBlank() && !Patterns.EMAIL_ADDRESS.matcher(event.value).matches() -> R.string.form_invalid_email
                        else -> null
                    }
                }

                is MadhabChanged -> {
                    // A madhab must be chosen. Any non-null option clears the error.
                    madhab.value = if (event.value == null) R.string.pick_madhab else null
                }

                is OtherMadhabChanged -> {
                    // The free-text madhab is required only while the chosen madhab reports
                    // isOther. The check reads the choice from the form state, so the form must
                    // already hold the new madhab, as onMadhab ensures.
                    otherMadhab.value = if (event.value.isNullOrBlank() && isMadhabOther)
                        R.string.pick_madhab else null
                }

                is PassportNumberChanged -> {
                    // A blank or null passport number records its error in the ppIssueDate error
                    // field.
                    ppIssueDate.value = if (event.value.isNullOrBlank()) R.string.invalid_state_selection else null
                }

                is FamilyNumberChanged -> {
                    // A null value gives the first error and anything under 1000 gives the second.
                    // For example, 999 fails and 1000 passes. onFamilyNumber turns non-numeric
                    // input into null.
                    familyNumber.value = when {
                        event.value == null -> R.string.reject_date_of_birth
                        event.value < 1000L -> R.string.hajjee_under_age
                        else -> null
                    }
                }

                is VaccinationCertificateChanged -> {
                    // A blank certificate name is an error only while the uploading flag is false.
                    vaccinationCertificateLocal.value = if (event.value.isNullOrBlank() && !_uploading.value)
                        R.string.upload_document_action else null
                }

                is VaccinationCertificateUriChanged -> {
                    // Both lookups return null for a null URI. The resolved type and extension
                    // then go to validateOptionalDocument together with the uploading flag.
                    val mime = getMimeType(event.value)
                    val ext = getFileExtension(event.value)
                    vaccinationCertificateLocal.value = RegistrationValidation.validateOptionalDocument(
                        event.value,
                        mime,
                        ext,
                        _uploading.value,
                    )
                }

                is SpecialNeedCertificateChanged -> {
                    // The special-needs certificate is required only when an impairment other than
                    // id 0 is selected.
                    splNeedCertificateLocal.value = if (event.value.isNullOrBlank() && isAccompanyRequired)
                        R.string.upload_document_action else null
                }

                is SpecialNeedCertificateUriChanged -> {
                    val mime = getMimeType(event.value)
                    val ext = getFileExtension(event.value)
                    // The picked file's MIME type and extension are checked by
                    // validateRequiredDocument. Whether a file is required at all comes from
                    // isAccompanyRequired.
                    splNeedCertificateLocal.value = RegistrationValidation.validateRequiredDocument(
                        event.value,
                        mime,
                        ext,
                        isAccompanyRequired,
                    )
                }

                is RelationChanged -> {
                    // A relation must be picked only when companion option 2 is selected. For any
                    // other option a null relation passes.
                    relation.value = if (_formState.needMahramOrMurafiq.value.id == 2 && event.value == null) R.string.pick_relation else null
                }

                is AccompanyRelationChanged -> {
                    // The companion relation text is required under isRelationRequired: option 3,
                    // or option 2 with a relation that reports isOther.
                    accompanyRelation.value = if (event.value.isNullOrBlank() && isRelationRequired)
                        R.string.form_invalid_accompany_relation else null
                }

                is RelationIdChanged -> {
                    // Cases: a blank code under option 1 passes, and a blank code under option 2
                    // or 3 gives the enter-code error. A filled code must be exactly six digits
                    // under any option, so 123456 passes and 12345 fails.
                    val mahramRequired = _formState.needMahramOrMurafiq.value.id != 1
                    companion.value = when {
                        !event.value.isNullOrBlank() || !mahramRequired -> {
                            when {
                                !event.value.isNullOrBlank() && !MAHRAM_CODE_PATTERN.toRegex().matches(event.value) -> R.string.form_invalid_accompanymobile
                                else -> null
                            }
                        }
                        else -> R.string.form_number_enter_hajjee
                    }
                    // The server is asked only about a code that passed the local check. The
                    // lookup runs in a new coroutine, so its result arrives after this method
                    // returns and can then set or clear the companion error.
                    if (event.value.isNotBlank() && companion.value == null) {
                        viewModelScope.launch {
                            lookupRelative(event.value)
                        }
                    }
                }

                is CharityRegistrationChanged -> {
                    // Any change to the charity flag clears its error, so this field never blocks
                    // submission.
                    isCharityRegistration.value = null
                }

                is ConfirmChanged -> {
                    // The final confirmation must be ticked. Unticked sets the error.
                    confirm.value = if (!event.value) R.string.label_child_missing else null
                }

                else -> Unit
            }
        }
    }

    fun validateNames() {
        // The single page shows the passport fields only while the uploading flag is set, and
        // only then is a passport number asked for.
        if (_uploading.value) applyValidation(PassportNumberChanged(_formState.ppNo.value))
        applyValidation(FormChanged())
        applyValidation(FormChanged())
        applyValidation(FormChanged())
    }

    /**
     * Each check reads the value stored in the form at call time, not a pending event. A channel
     * event queued for the same field is applied again after this.
     */
    fun validateContactFields() {
        applyValidation(FamilyNumberChanged(_formState.familyNumber.value))
        applyValidation(MadhabChanged(_formState.madhab.value))
        applyValidation(OtherMadhabChanged(_formState.otherMadhab.value))
        applyValidation(EmailChanged(_formState.email.value))
        applyValidation(MobileChanged(_formState.mobile.value))
        applyValidation(OtherPhoneChanged(_formState.otherPhone.value))
    }

    /**
     * applyValidation is called directly, so all these errors are set before validateForm returns.
     * The one exception is the server lookup that RelationIdChanged may launch, which
     * runUpdateSubmit does not wait for before testing isAllEmpty.
     */
    fun validateForm() {
        validateContactFields()
        validateNames()
        applyValidation(FormChanged())
        applyValidation(FormChanged())
        applyValidation(VaccinationCertificateChanged(_formState.vaccinationCertificate.value))
        applyValidation(SpecialNeedCertificateChanged(_formState.splNeedCertificate.value))
        applyValidation(RelationChanged(_formState.relation.value))
        applyValidation(AccompanyRelationChanged(_formState.accompanyRelation.value))
        applyValidation(RelationIdChanged(_formState.relationID.value))
        applyValidation(ConfirmChanged(_formState.confirm.value))
        applyValidation(CharityRegistrationChanged(_formState.isCharityRegistration.value))
    }

    fun buildPayload(
        form: HajjRegistrationInput,
        details: Hajj.RegisterDetails?,
    ): Hajj.CompleteRegistrationPayload {
        var needMahram = false
        var needAccompany = false
        var mahramRelativeId = 0L
        var accompanyRelativeId = 0L
        // Companion ids are filled only when a code is entered and a pilgrim was found. Option 2
        // fills the mahram id and option 3 the accompany id, so at most one is non-zero. For
        // example, option 3 with relativeID 42 sends accompany 42, mahram 0 and needMahram false.
        if (!form.relationID.value.isBlank() && _selectedRelative.value != null) {
            needMahram = form.needMahramOrMurafiq.value.id == 2
            needAccompany = form.needMahramOrMurafiq.value.id == 3
            mahramRelativeId = if (needMahram) _selectedRelative.value?.relativeID ?: 0L else 0L
            accompanyRelativeId = if (needAccompany) _selectedRelative.value?.relativeID ?: 0L else 0L
        }
        // The free text is sent when the chosen madhab is "other". Otherwise the option's madhab
        // name is sent, or an empty string when nothing is chosen.
        val madhab = if (isMadhabOther) form.otherMadhab.value else form.madhab.value?.madhab ?: ""
        // The family number sent is the form's own value, and null becomes 0.
        val familyNumber = form.familyNumber.value
        // A document whose URL is unchanged was not re-uploaded, so no file name is sent for it
        val vaccinationCertificate = if (form.vaccinationCertificateUrl.value == details?.vaccinationFileUrl)
            "" else form.vaccinationCertificate.value
        // Unlike the other certificates, an unchanged special-needs URL is sent empty only when no
        // impairment is selected. With an impairment, the stored name is sent even if unchanged.
        val splNeedCertificate = if (form.splNeedCertificateUrl.value == details?.splNeedCertificateUrl &&
            form.impairment.value.id == 0
        ) "" else form.splNeedCertificate.value
        // Same rule as the vaccination certificate: an unchanged URL sends an empty name.
        val salaryCertificate = if (form.salaryCertificateUrl.value == details?.salaryCertificateUrl)
            "" else form.salaryCertificate.value
        // The arguments are positional, so their order must match CompleteRegistrationPayload's
        // parameters. The relation id is sent only for a mahram. Values taken from missing details
        // default to 0 or an empty string, and the platform is always sent as "ANDROID".
        return Hajj.CompleteRegistrationPayload(
            details?.seasonID ?: 0,
            form.mobile.value,
            form.otherPhone.value,
            madhab,
            form.ppNo.value,
            form.ppIssueDate.value,
            form.ppExpDate.value,
            details?.eidNumber ?: "",
            details?.uidNumber ?: "",
            form.hajjBefore.value,
            form.hajjBeforeYear.value?.lastHajjYearID ?: 0L,
            mahramRelativeId,
            if (needMahram) form.relation.value?.relationID ?: 0 else 0,
            0,
            needAccompany,
            form.impairment.value.id,
            form.accompanyRelation.value,
            form.impairmentName.value,
            form.email.value,
            accompanyRelativeId,
            familyNumber ?: 0L,
            "ANDROID",
            details?.pob ?: "",
            form.ppIssuePlace.value,
            needMahram,
            splNeedCertificate,
            vaccinationCertificate,
            salaryCertificate,
            details?.charitySalaryCertificateID ?: 0L,
            form.charityFamilyMemberCount.value.toIntOrNull() ?: 0,
            form.charitySalaryRange.value?.priceRangeID ?: 0,
            form.isCharityRegistration.value,
        )
    }

    /**
     * Clears only the companion code and the found pilgrim. Errors, the relation and the companion
     * option stay as they are.
     */
    fun resetForm() {
        _formState.relationID.value = ""
        _selectedRelative.value = null
    }

    /**
     * Madhab, relation and salary range are matched against the option lists; a list that has not
     * loaded yet is matched when it arrives (see the end).
     */
    fun populateForm(details: Hajj.RegisterDetails) {
        with(_formState) {
            mobile.value = details.mobile ?: ""
            email.value = details.email ?: ""
            otherPhone.value = details.otherPhone ?: ""
            // A null or non-positive madhabID means no madhab. A positive one is matched by id
            // against the list as it is now, and an empty list leaves null for the collector below
            // to fill.
            madhab.value = details.madhabID
                ?.takeIf { it > 0 }
                ?.let { madhabId -> _optionLists.value.madhabs.firstOrNull { it.id == madhabId } }
            otherMadhab.value = details.madhab ?: ""
            ppNo.value = details.ppNo ?: ""
            // Passport dates arrive with a midnight time part and are shortened to the date alone.
            // Anything unparsable becomes empty.
            ppIssueDate.value = parseDate(details.ppIssueDate)
            ppExpDate.value = parseDate(details.ppExpDate)
            ppIssuePlace.value = details.ppIssuePlace ?: ""
            reasonForAccompanyID.value = details.reasonForAccompanyID.toString()
            // An unknown reason id falls back to the id 0 option. first throws if
            // impairmentOptions has no id 0 entry, so that option must exist.
            impairment.value = impairmentOptions
                .firstOrNull { it.id == details.reasonForAccompanyID }
                ?: impairmentOptions.first { it.id == 0 }
            val mahramFlag = details.needMahram == true
            val accompanyFlag = details.needAccompany == true
            // When both flags are set, accompaniment wins. For example, needMahram and
            // needAccompany both true give option 3.
            val mahramId = when {
                accompanyFlag -> 3
                mahramFlag -> 2
                else -> 1
            }
            needMahramOrMurafiq.value = mahramMurafiqOptions.firstOrNull { it.id == mahramId }
                ?: mahramMurafiqOptions.first { it.id == 1 }
            // When a companion option other than 1 is chosen, the code is the relative's Hajj UID
            // as text, with a null UID written as 0. Under option 1 the code is empty.
            relationID.value = if (needMahramOrMurafiq.value.id != 1) {
                (details.relativeHajUID ?: 0).toString()
            } else ""
            // A blank or null relationID leaves the relation unset. Otherwise it is matched by
            // comparing each option's relationID as text.
            relation.value = details.relationID
                ?.takeIf { it.isNotBlank() }
                ?.let { relationId ->
                    _optionLists.value.relations.firstOrNull { it.relationID.toString() == relationId }
                }
            accompanyRelation.value = details.accompanyRelation ?: ""
            familyNumber.value = details.familyNumber
            // File names are the last path segment of the stored URLs
            vaccinationCertificate.value = details.vaccinationFileUrl?.substringAfterLast('/') ?: ""
            splNeedCertificate.value = details.splNeedCertificateUrl?.substringAfterLast('/') ?: ""
            vaccinationCertificateUrl.value = details.vaccinationFileUrl
            splNeedCertificateUrl.value = details.splNeedCertificateUrl
            isCharityRegistration.value = details.isCharityRegistration
            salaryCertificateUrl.value = details.salaryCertificateUrl
            salaryCertificate.value = details.salaryCertificateUrl?.substringAfterLast('/') ?: ""
            // A null count becomes an empty string, and a value becomes its text, which
            // buildPayload later parses back with toIntOrNull.
            charityFamilyMemberCount.value = (details.charityFamilyMemberCount ?: "").toString()
            charitySalaryRange.value = details.charitySalaryRangeID
                ?.let { salaryRangeId ->
                    _optionLists.value.charitySalaryRanges.firstOrNull { it.priceRangeID == salaryRangeId }
                }
        }
        // The lookup runs in its own coroutine, so populateForm returns before the companion is
        // known, and callers emit the details first.
        viewModelScope.launch {
            if (_formState.relationID.value.isNotBlank()) lookupRelative(_formState.relationID.value)
        }
        // The option lists may arrive after the details: a saved madhab, relation or salary range
        // still unmatched is looked up in each list as it comes.
        optionListsJob?.cancel()
        // Collecting a StateFlow never ends by itself, so this collector runs until the next
        // populateForm cancels it or viewModelScope ends. It first sees the current lists, then
        // each later copy.
        optionListsJob = viewModelScope.launch {
            _optionLists.collect { lists ->
                with(_formState) {
                    // Only a field still null is filled, so a value already matched, or chosen by
                    // the user since, is never overwritten when a list arrives.
                    if (madhab.value == null) madhab.value = details.madhabID?.takeIf { it > 0 }
                        ?.let { madhabId -> lists.madhabs.firstOrNull { it.id == madhabId } }
                    if (relation.value == null) relation.value = details.relationID?.takeIf { it.isNotBlank() }
                        ?.let { relationId -> lists.relations.firstOrNull { it.relationID.toString() == relationId } }
                    if (charitySalaryRange.value == null) charitySalaryRange.value = details.charitySalaryRangeID
                        ?.let { salaryRangeId -> lists.charitySalaryRanges.firstOrNull { it.priceRangeID == salaryRangeId } }
                }
            }
        }
    }

    /**
     * Asks the content resolver for the URI's MIME type and maps it to an extension in lower case.
     * The result is null for a null URI or when no type or mapping is found.
     */
    fun getFileExtension(uri: Uri?): String? {
        return uri?.let {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(
                hajjRepo.appContext.contentResolver.getType(it),
            )?.lowercase(Locale.getDefault())
        }
    }

    /**
     * Content URIs are typed by their provider. Other URIs are typed from the extension in their
     * text, so a URL ending in cert.pdf resolves through the pdf extension.
     */
    fun getMimeType(uri: Uri?): String? {
        val nonNullUri = uri ?: return null
        val contentResolver = hajjRepo.appContext.contentResolver
        return if (nonNullUri.scheme == ContentResolver.SCHEME_CONTENT) {
            contentResolver.getType(nonNullUri)
        } else {
            val extension = MimeTypeMap.getFileExtensionFromUrl(nonNullUri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
        }
    }

    /** Uploads the special-needs certificate and stores its file name and URL in the form. */
    suspend fun uploadDocument(fileName: String, uri: Uri, callback: (String?) -> Unit) {
        // Every outcome clears the local error. Server and transport failures store a message in
        // the server error, and thrown exceptions store the general message in the server error.
        try {
            when (val result = hajjRepo.uploadFile(fileName, uri)) {
                is ApiResult.Success -> {
                    val resp = result.value
                    // The new URL differs from the one in the loaded details, so buildPayload will
                    // send this file name.
                    _formState.splNeedCertificate.value = resp.fileName
                    _formState.splNeedCertificateUrl.value = resp.fileurl
                    _formErrors.splNeedCertificateLocal.value = null
                    _formErrors.splNeedCertificateServer.value = null
                }
                is ApiError -> {
                    _formErrors.splNeedCertificateLocal.value = null
                    _formErrors.splNeedCertificateServer.value = getErrorMessage(result.value)
                }
                is ApiFailure -> {
                    _formErrors.splNeedCertificateLocal.value = null
                    _formErrors.splNeedCertificateServer.value = getErrorMessage(null)
                }
                is ApiResult.ApiResultUnknown -> {
                    _formErrors.splNeedCertificateLocal.value = null
                    _formErrors.splNeedCertificateServer.value = getErrorMessage(null)
                }
            }
        } catch (e: Exception) {
            // A thrown exception sets the server error but leaves the local error as it was.
            _formErrors.splNeedCertificateServer.value = getErrorMessage(null)
        }
        // The callback always runs with null after this pause, whatever the upload's outcome,
        // including a caught exception.
        delay(300)
        callback(null)
    }

    /** Upload vaccination certificate */
    suspend fun uploadAttachment(fileName: String, uri: Uri, callback: (String?) -> Unit) {
        // Same flow as uploadDocument, applied to the vaccination fields.
        try {
            when (val result = hajjRepo.uploadFile(fileName, uri)) {
                is ApiResult.Success -> {
                    val resp = result.value
                    // Storing the returned URL makes it differ from the loaded details, so
                    // buildPayload sends the new name rather than an empty one.
                    _formState.vaccinationCertificate.value = resp.fileName
                    _formState.vaccinationCertificateUrl.value = resp.fileurl
                    _formErrors.vaccinationCertificateLocal.value = null
                    _formErrors.vaccinationCertificateServer.value = null
                }
                is ApiError -> {
                    _formErrors.vaccinationCertificateLocal.value = null
                    _formErrors.vaccinationCertificateServer.value = getErrorMessage(result.value)
                }
                is ApiFailure -> {
                    _formErrors.vaccinationCertificateLocal.value = null
                    _formErrors.vaccinationCertificateServer.value = getErrorMessage(null)
                }
                is ApiResult.ApiResultUnknown -> {
                    _formErrors.vaccinationCertificateLocal.value = null
                    _formErrors.vaccinationCertificateServer.value = getErrorMessage(null)
                }
            }
        } catch (e: Exception) {
            // As in uploadDocument, an exception leaves the local error unchanged.
            _formErrors.vaccinationCertificateServer.value = getErrorMessage(null)
        }
        delay(300)
        // The caller's callback comes after the pause. uploadRelationDocument uses it to clear the
        // progress value.
        callback(null)
    }

    fun submitForm(
        onSuccess: (String?) -> Unit,
        onError: (String?) -> Unit,
    ) {
        // The trace is stopped once the submit request has finished.
        val trace = FirebasePerformance.startTrace("hajjDataUpdateFormSubmit")
        viewModelScope.launch {
            runUpdateSubmit(onSuccess, onError)
            // Also reached when runUpdateSubmit returns early because of validation errors, so
            // those attempts are timed too.
            trace.stop()
        }
    }

    /**
     * The update form's submit as the form's submit action calls it: HajjUpdateSubmitCoroutine,
     * with onSubmit resolving its string resources and onComplete given the Emirates ID number.
     */
    @JvmName("submitUpdateForm")
    fun submitForm(onComplete: (String) -> Any?, onSubmit: (Int) -> Any?) {
        // Stopped in invokeOnCompletion, which runs however the coroutine ends: normally, by
        // exception or by cancellation.
        val trace = FirebasePerformance.startTrace("hajjDataUpdateFormSubmit")
        viewModelScope.launch {
            // The string-resource result of onSubmit is turned into text with toString before
            // HajjUpdateSubmitCoroutine receives it.
            HajjUpdateSubmitCoroutine(this@HajjRegistrationViewModel, { onSubmit(it).toString() }, { onComplete(it) })()
        }.invokeOnCompletion { trace.stop() }
    }

    private fun parseDate(isoString: String?): String {
        if (isoString.isNullOrBlank()) return ""
        // Only a midnight time part is accepted. A value such as one ending in T08:30:00 fails to
        // parse and becomes an empty string.
        return try {
            // Parse ISO format yyyy-MM-dd'T'00:00:00 to yyyy-MM-dd
            val parsed = LocalDate.parse(isoString, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00"))
            parsed.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        } catch (e: Exception) {
            ""
        }
    }

    private suspend fun runUpdateSubmit(
        onSuccess: (String?) -> Unit,
        onError: (String?) -> Unit,
    ) {
        // validateForm runs before the check so that every error is current, including ones for
        // fields the user never touched.
        validateForm()
        // A form with errors is not sent; its errors stay shown.
        if (!_formErrors.isAllEmpty) return
        // Loading is shown only once validation has passed, so a rejected form never flashes the
        // loading state.
        setLoading(true)
        // Details are read at send time. If none were loaded, buildPayload uses its defaults.
        val payload = buildPayload(_formState, _registerDetails.value)
        when (val result = hajjRepo.completeRegistration(payload)) {
            is ApiResult.Success -> onSuccess(result.value.title)
            is ErrorResult -> onError(getErrorMessage(result.error))
            else -> onError(getErrorMessage(null))
        }
        // The success or error callback has already run by the time loading is cleared.
        setLoading(false)
    }

    /**
     * Loads saved registration details through verifyOtp for the given UID. Failures are reported
     * through the status and message states.
     */
    suspend fun updateRegistration(uid: String) {
        setLoading(true)
        try {
            when (val result = hajjRepo.verifyOtp(uid)) {
                is ApiResult.Success -> {
                    // Order matters: the form is populated before the details are emitted, so an
                    // observer of registerDetailsState sees a filled form. The analytics event
                    // comes after the emit so it carries this registration's hajUID.
                    _hajjResponse.emit(result.value)
                    populateForm(result.value.registerDetails)
                    _registerDetails.emit(result.value.registerDetails)
                    logAnalyticsEvent("hajj_update_start")
                }
                is ApiError -> setStatusMessage(UiState.FatalError, getErrorMessage(result.value))
                is ApiFailure -> setStatusMessage(UiState.Error, getErrorMessage(null))
                is ApiResult.ApiResultUnknown -> setStatusMessage(UiState.Error, getErrorMessage(null))
            }
        } catch (e: Exception) {
            setStatusMessage(UiState.Error, getErrorMessage(null))
        } finally {
            // The finally block clears loading on every path, including a thrown exception.
            setLoading(false)
        }
    }

    /**
     * Registers a UAE PASS user. A successful call can still return isSuccess false, which is
     * shown as a fatal error with the server's message.
     */
    suspend fun registerUaePassUser(user: UaePassAuth.HajjUaePassUser) {
        setLoading(true)
        try {
            when (val result = hajjRepo.registerUaePassUser(user)) {
                is ApiResult.Success -> {
                    val response = result.value
                    if (response.isSuccess) {
                        _hajjResponse.emit(result.value)
                        populateForm(result.value.registerDetails)
                        _registerDetails.emit(result.value.registerDetails)
                    } else {
                        setStatusMessage(UiState.FatalError, response.message)
                    }
                    setLoading(false)
                    // Logged for any successful call, even when isSuccess is false. In that case
                    // hajj_uid comes from any earlier details, or 0.
                    logAnalyticsEvent("hajj_registration_start")
                }
                is ApiError -> {
                    setStatusMessage(UiState.FatalError, getErrorMessage(result.value))
                    setLoading(false)
                }
                is ApiFailure -> {
                    setStatusMessage(UiState.FatalError, getErrorMessage(null))
                    setLoading(false)
                }
                is ApiResult.ApiResultUnknown -> {
                    setStatusMessage(UiState.FatalError, getErrorMessage(null))
                    setLoading(false)
                }
            }
        } catch (e: Exception) {
            // An exception clears loading but leaves the status and message as they were.
            setLoading(false)
        }
    }

    /**
     * hajj_uid is read when the event is logged, and is 0 when no details are loaded.
     */
    fun logAnalyticsEvent(eventName: String) {
        val params = ParametersBuilder()
        params.param("hajj_uid", _registerDetails.value?.hajUID ?: 0L)
        firebaseAnalytics.logEvent(eventName, params.bundle)
    }

    /**
     * Read live from the form, so it changes as soon as the madhab field is written.
     */
    val isMadhabOther: Boolean
        get() = _formState.madhab.value?.isOther() == true

    /**
     * For example, option 3 alone makes it true. Option 2 makes it true only when the chosen
     * relation reports isOther.
     */
    val isRelationRequired: Boolean
        get() = _formState.needMahramOrMurafiq.value.id == 3 ||
            (_formState.needMahramOrMurafiq.value.id == 2 && _formState.relation.value?.isOther() == true)

    /**
     * True for any impairment except the id 0 option.
     */
    val isAccompanyRequired: Boolean
        get() = _formState.impairment.value.id != 0

    /**
     * The madhab check waits in the channel, but the free-text check runs now. Because onMadhab
     * writes the form first, isMadhabOther already reflects the new choice.
     */
    fun onMadhabSelected(input: Hajj.Madhab) {
        events.trySend(MadhabChanged(input))
        applyValidation(OtherMadhabChanged(_formState.otherMadhab.value))
    }

    // The personal page's fields: each writes the form, then checks its field.
    fun onFamilyNumber(input: String) {
        // Non-numeric or empty input is stored as null. For example, 12a gives the required error
        // and 999 the under-age error.
        _formState.familyNumber.value = input.toLongOrNull()
        applyValidation(FamilyNumberChanged(_formState.familyNumber.value))
    }

    fun onMobileNo(input: String) {
        _formState.mobile.value = input
        applyValidation(MobileChanged(input))
    }

    fun onPhoneNo(input: String) {
        _formState.otherPhone.value = input
        applyValidation(OtherPhoneChanged(input))
    }

    fun onEmail(input: String) {
        _formState.email.value = input
        applyValidation(EmailChanged(input))
    }

    fun onMadhab(input: Hajj.Madhab) {
        _formState.madhab.value = input
        onMadhabSelected(input)
    }

    fun onOtherMadhab(input: String) {
        _formState.otherMadhab.value = input
        applyValidation(OtherMadhabChanged(input))
    }

    /** The next page of the form. */
    fun onNextClick() = setCounter(_counter.value + 1)

    /**
     * The special-needs certificate is rechecked against the impairment stored in the form, which
     * the caller must already have written.
     */
    fun onImpairmentSelected(input: Impairment) {
        events.trySend(FormChanged())
        applyValidation(SpecialNeedCertificateChanged(_formState.splNeedCertificate.value))
    }

    // The companion page's fields: each writes the form it is given, then checks its field.
    fun onImpairmentChange(state: HajjRegistrationInput, input: Impairment) {
        // The checks read _formState rather than state, so they see this change only when state is
        // the form exposed by formState.
        state.impairment.value = input
        onImpairmentSelected(input)
    }

    /** Option id 1 (no companion) clears the companion code first; the fields it governs are checked again. */
    fun onMahramMurafiqChange(state: HajjRegistrationInput, input: MahramMurafiq) {
        // The option is written first, and option 1 clears the code, so the three checks below
        // read the new option and an empty code.
        state.needMahramOrMurafiq.value = input
        if (input.id == 1) resetForm()
        events.trySend(FormChanged())
        applyValidation(RelationChanged(_formState.relation.value))
        applyValidation(AccompanyRelationChanged(_formState.accompanyRelation.value))
        applyValidation(RelationIdChanged(_formState.relationID.value))
    }

    fun onRelationChange(state: HajjRegistrationInput, input: Hajj.Relation) {
        state.relation.value = input
        // The relation check waits in the channel. The companion-relation check runs now, reading
        // the relation just written through isRelationRequired.
        events.trySend(RelationChanged(input))
        applyValidation(AccompanyRelationChanged(_formState.accompanyRelation.value))
    }

    fun onCompanionNameChange(state: HajjRegistrationInput, input: String) {
        state.accompanyRelation.value = input
        events.trySend(AccompanyRelationChanged(input))
    }

    fun onCompanionNumberChange(state: HajjRegistrationInput, input: String) {
        // The code is checked through the channel, and a valid six-digit code then triggers a
        // server lookup.
        state.relationID.value = input
        events.trySend(RelationIdChanged(input))
    }

    fun onAgreementChange(state: HajjRegistrationInput, input: Boolean) {
        state.confirm.value = input
        events.trySend(ConfirmChanged(input))
    }

    /** The passport page's fields: each writes its field, then the page's check runs. */
    fun <T> updateField(field: MutableState<T>, value: T) {
        field.value = value
        validateNames()
    }

    /**
     * The companion page's document (the vaccination certificate), as processUriCoroutine does it:
     * recorded, checked, and uploaded under the pilgrim's Hajj UID; the progress clears when done.
     */
    suspend fun uploadRelationDocument(file: String, uploading: Boolean, details: Hajj.RegisterDetails?, progress: MutableState<Int?>) {
        val uri = Uri.parse(file)
        // The channel event records the error for the certificate field. The same check is
        // repeated at once below to decide whether to upload, using the uploading argument rather
        // than the flag.
        events.trySend(VaccinationCertificateUriChanged(uri))
        if (RegistrationValidation.validateOptionalDocument(uri, getMimeType(uri), getFileExtension(uri), uploading) != null) return
        // The file is uploaded under the text of the pilgrim's hajUID, and the callback clears the
        // progress value after the upload's pause.
        uploadAttachment(details?.hajUID.toString(), uri) { progress.value = null }
    }

    /** Shows an uploaded document in a viewer app the user picks; a blank URL opens nothing. */
    fun openDocument(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        // The MIME type is derived from the URL text, so the type given to the viewer follows the
        // file's extension.
        val mimeType = getMimeType(Uri.parse(url))
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), mimeType)
            // Any failure to start the chooser, such as no app able to view the type, is caught,
            // and nothing is opened.
            context.startActivity(Intent.createChooser(intent, "view action"), null)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The companion page's submit, as SubmitAction does it: in update mode (the uploading flag) the
     * update form's submit, otherwise the registration's.
     */
    fun register(context: Context, isUpdate: Boolean) {
        if (isUpdate) {
            // The completion callback does nothing. Only resource ids are resolved through the
            // given context.
            submitForm(onComplete = {}, onSubmit = { context.getString(it) })
        } else {
            // A separate trace name times new registrations. It stops in invokeOnCompletion
            // however the coroutine ends.
            val trace = FirebasePerformance.startTrace("hajjCompleteRegistrationFormSubmit")
            viewModelScope.launch { HajjRegistrationSubmitCoroutine(this@HajjRegistrationViewModel) {}() }.invokeOnCompletion { trace.stop() }
        }
    }

    /**
     * Blank input clears the code and the found pilgrim. Other input is sent to lookupRelative
     * without the six-digit check that RelationIdChanged applies.
     */
    fun onSearchQuery(input: String) {
        if (input.isBlank()) {
            resetForm()
        } else {
            viewModelScope.launch { lookupRelative(input) }
        }
    }

    /**
     * Restores the form fields and the error fields listed here, and drops the found pilgrim. The
     * option lists, counter, status and loading flags are left untouched.
     */
    fun resetState() {
        _formState.agreeTerms.value = false
        _formState.mobile.value = ""
        _formState.email.value = ""
        _formState.otherPhone.value = ""
        _formState.madhab.value = null
        _formState.ppNo.value = ""
        _formState.ppIssueDate.value = ""
        _formState.ppExpDate.value = ""
        _formState.ppIssuePlace.value = ""
        _formState.reasonForAccompanyID.value = ""
        _formState.relationID.value = ""
        _formState.relation.value = null
        _formState.accompanyRelation.value = ""
        _formState.familyNumber.value = null
        _formState.vaccinationCertificateUrl.value = ""
        _formState.vaccinationCertificate.value = ""
        _formState.splNeedCertificateUrl.value = ""
        _formState.splNeedCertificate.value = ""
        // first throws if no option has id 0 or id 1, so both default options must exist for a
        // reset to succeed.
        _formState.impairment.value = impairmentOptions.first { it.id == 0 }
        _formState.needMahramOrMurafiq.value = mahramMurafiqOptions.first { it.id == 1 }
        _formState.salaryCertificateUrl.value = ""
        _formState.salaryCertificate.value = ""
        _formState.charityFamilyMemberCount.value = ""
        _formState.charitySalaryRange.value = null
        _formState.confirm.value = false
        _formState.otherMadhab.value = ""
        _formState.hajjBefore.value = false
        _formState.hajjBeforeYear.value = null
        _formState.impairmentName.value = ""
        _formState.isCharityRegistration.value = false
        _formErrors.agreeTerms.value = null
        _formErrors.hajjBeforeYear.value = null
        _formErrors.mobile.value = null
        _formErrors.otherPhone.value = null
        _formErrors.email.value = null
        _formErrors.madhab.value = null
        _formErrors.otherMadhab.value = null
        _formErrors.ppIssueDate.value = null
        _formErrors.familyNumber.value = null
        _formErrors.vaccinationCertificateLocal.value = null
        _formErrors.vaccinationCertificateServer.value = null
        _formErrors.splNeedCertificateLocal.value = null
        _formErrors.splNeedCertificateServer.value = null
        _formErrors.relation.value = null
        _formErrors.accompanyRelation.value = null
        _formErrors.companion.value = null
        _formErrors.isCharityRegistration.value = null
        _formErrors.confirm.value = null
        _selectedRelative.value = null
    }

    companion object {
        /**
         * An optional prefix (+971, 00971, 971, 0 or none), then one of seven two-digit codes,
         * then exactly seven digits. For example, +971551234567 and 551234567 both match.
         */
        private const val PHONE_PATTERN = "^(?:\\+971|00971|971|0|)?(?:50|51|52|54|55|56|58)\\d{7}$"
        /**
         * Exactly six digits, so 012345 passes and 12345 or 1234567 fail.
         */
        private const val MAHRAM_CODE_PATTERN = "^\\d{6}$"
    }
}
