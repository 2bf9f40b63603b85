/*
 * Backs the building-masjid form by holding its inputs, option lists and per-field error slots as
 * Compose state, and by exposing load status, terms text, language and submit status as flows.
 * Construction clears the inputs and starts separate loads of cities, contact methods, payment
 * methods and terms into that state. Inputs live in formState, and validateField maps each field
 * event to its own error slot. Errors are string resource ids, with null meaning the field is
 * valid.
 */
package com.velleza.android.ui.buildingmasjid

import android.util.Patterns
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.R
import com.velleza.android.util.Language
import com.velleza.android.util.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.ApiResult
import app.data.repository.MasjidRepository
import app.data.repository.SettingsStore
import app.auth.data.SsoSessionRepository as SsoRepository
import app.auth.data.SurveyService

class BuildingMasjidViewModel(
    val masjidRepository: MasjidRepository,
    val userPrefRepository: SettingsStore,
    val customerPulseUseCase: SurveyService,
    ssoAuthUseCase: SsoRepository,
    handle: SavedStateHandle
) : ViewModel() {

    /**
     * Nine error slots, one per validated field, each starting at null so no error shows until
     * validateField stores a string resource id.
     */
    val fieldErrors = BuildingMasjidValidation(
        mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null),
        mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null)
    )
    val formState = BuildingMasjidInputState()
    val masjidState = BuildingMasjidFormState()
    /**
     * Obtained once at construction from the SSO repository and exposed for callers to observe.
     */
    val ssoAuthFlow = ssoAuthUseCase.observeUserDetails()

    private val mutableLoadState = MutableStateFlow<UiState>(UiState.Idle)
    val loadState: StateFlow<UiState> = mutableLoadState.asStateFlow()
    private val mutableMessageText = mutableStateOf<String?>(null)
    val messageTextState = mutableMessageText

    private val mutableTerms = MutableStateFlow<String?>(null)
    val terms: StateFlow<String?> = mutableTerms.asStateFlow()

    /**
     * Conflated, so a send never suspends and only the latest event not yet received is kept; an
     * older pending event is dropped.
     */
    val events = Channel<BuildingMasjidEvent>(Channel.CONFLATED)

    private val mutableIsSubmitting = MutableStateFlow(false)
    val isSubmitting = mutableIsSubmitting.asStateFlow()

    /**
     * Starts as English and then follows the language of each settings emission once the collector
     * launched in init runs.
     */
    val mutableLanguage = MutableStateFlow<Language>(Language.English)
    val language: StateFlow<Language> = mutableLanguage.asStateFlow()

    init {
        // Initialize the Input section of the form state
        formState.fullName.value = ""
        formState.email.value = ""
        formState.mobile.value = ""
        formState.contactMethod.value = null
        formState.paymentMethod.value = null
        formState.city.value = null
        formState.area.value = null
        formState.land.value = null
        formState.ssoUserId.value = 0L
        formState.agreeTerms.value = false

        // Runs after the inputs are set and clears both land lists plus the land and capacity
        // selections, so the form starts with no land choices.
        resetState()

        // Fills masjidState.cities; it is started before Loading is set, so the load status does
        // not track this request.
        viewModelScope.launch { loadCapacityOptions() }

        setLoadState(UiState.Loading)

        // The status returns to Idle only after the contact-method request finishes, whether or
        // not it succeeded; the other loads do not affect it.
        viewModelScope.launch {
            loadRegions()
            setLoadState(UiState.Idle)
        }
        // Payment methods are fetched on the Default dispatcher, apart from the other launches,
        // which use the scope's own dispatcher.
        viewModelScope.launch(Dispatchers.Default) { loadMosques() }
        viewModelScope.launch { userPrefRepository.settingsFlow.collect { mutableLanguage.value = it.language } }
        // Field events are validated as they settle, and the signed-in user's details fill the form.
        viewModelScope.launch { DebouncedSearchJob(this@BuildingMasjidViewModel).run() }
        viewModelScope.launch { loadUserDetails(this@BuildingMasjidViewModel) }

        viewModelScope.launch {
            try {
                // Success stores the returned terms text; every other result sets it to null, so
                // null means no terms are available.
                when (val data = masjidRepository.getTermsAndConditions()) {
                    is ApiResult.Success -> {
                        val contents = data.value.termsAndConditions
                        mutableTerms.value = contents
                    }

                    is ApiResult.ApiError -> {
                        mutableTerms.value = null
                    }

                    is ApiResult.Failure -> {
                        mutableTerms.value = null
                    }

                    is ApiResult.ApiResultUnknown -> {
                        mutableTerms.value = null
                    }
                }
            } catch (e: Exception) {
                // A failed request leaves the terms as they were.
            }
        }
    }

    /**
     * The message is written before the state, so a collector reacting to the new state already
     * sees its message; leaving message out clears any earlier one.
     */
    fun setLoadState(state: UiState, message: String? = null) {
        mutableMessageText.value = message
        mutableLoadState.value = state
    }

    suspend fun loadCapacityOptions() {
        // Fetches the mosque-land cities into masjidState.cities; a non-success result leaves the
        // current list untouched and reports nothing.
        val result = masjidRepository.getMosqueLandCities()
        when (result) {
            is ApiResult.Success -> {
                masjidState.cities.value = result.value
            }

            else -> Unit
        }
    }

    suspend fun loadRegions() {
        // Fetches contact methods into masjidState.contactMethods; on any non-success result the
        // list keeps its previous value.
        val result = masjidRepository.getContactMethods()
        when (result) {
            is ApiResult.Success -> {
                masjidState.contactMethods.value = result.value
            }

            else -> Unit
        }
    }

    suspend fun loadMosques() {
        // Fetches payment methods into masjidState.paymentMethods; non-success results are ignored
        // silently.
        val result = masjidRepository.getPaymentMethods()
        when (result) {
            is ApiResult.Success -> {
                masjidState.paymentMethods.value = result.value
            }

            else -> Unit
        }
    }

    /**
     * Clears the land lists together with the land and capacity selections, so no earlier land or
     * capacity choice outlives the reset.
     */
    fun resetState() {
        masjidState.lands.value = listOf()
        masjidState.filteredLands.value = listOf()
        formState.land.value = null
        formState.selectedPrayerCapacity.value = null
    }

    /**
     * Keeps the lands whose capacityDescription equals the selected capacity: with lands A "500"
     * and B "1000" and selection "500", filteredLands becomes only A. A null selection keeps only
     * lands whose description is also null.
     */
    fun filterByCapacity() {
        val filteredLands = masjidState.lands.value.filter { land ->
            land.capacityDescription == formState.selectedPrayerCapacity.value
        }
        masjidState.filteredLands.value = filteredLands
    }

    /**
     * Sets only the error slot that matches the event type and leaves all other slots as they
     * were; selection events need a non-null value, and the terms checkbox must be true.
     */
    fun validateField(field: BuildingMasjidEvent) {
        fieldErrors.apply {
            when (field) {
                is FullNameChangedEvent -> fullName.value = when {
                    // A blank name gets the required error before the pattern is tried; non-blank
                    // input must match the whole pattern, or the invalid-name error is set.
                    field.input.isBlank() -> R.string.error_full_name_required
                    !Regex("^[^[0-9]*<>'\\\"/;`%]*$").matches(field.input) -> R.string.error_invalid_full_name
                    else -> null
                }

                is EmailChangedEvent -> email.value = when {
                    field.input.isBlank() -> R.string.error_email_required
                    // Checked against the Android email address pattern only after the blank check
                    // passes.
                    !Patterns.EMAIL_ADDRESS.matcher(field.input).matches() -> R.string.error_invalid_email
                    else -> null
                }

                is MobileChangedEvent -> mobile.value = when {
                    field.input.isBlank() -> R.string.error_mobile_required
                    // Accepts an optional prefix from the listed set, then a two-digit code from
                    // the listed set, then exactly seven digits: 0501234567 passes as 0 + 50 +
                    // 1234567, while 0531234567 fails because 53 is not listed.
                    !Regex("^(?:\\+971|00971|971|0|)?(?:50|51|52|54|55|56|58)\\d{7}$").matches(field.input) -> R.string.error_invalid_mobile
                    else -> null
                }

                is ContactMethodBuildingMasjidEvent -> contactMethodId.value = if (field.value == null) R.string.error_required else null
                is PaymentMethodBuildingMasjidEvent -> paymentMethodId.value = if (field.value == null) R.string.error_required else null
                is LandCityBuildingMasjidEvent -> cityId.value = if (field.value == null) R.string.error_required else null
                is LandAreaBuildingMasjidEvent -> areaId.value = if (field.value == null) R.string.error_required else null
                is MosqueLandBuildingMasjidEvent -> landId.value = if (field.value == null) R.string.error_land_required else null
                is BooleanBuildingMasjidEvent -> agreeTerms.value = if (field.value.not()) R.string.error_required else null
            }
        }
    }

    /** A row stored a new value in formState: it is handled as the field handler handles that field. */
    fun onUserInteraction(interaction: UserInteraction) {
        // Each call builds a new handler from the form state, this model and a fixed number per
        // interaction, then passes it the value the row just stored.
        when (interaction) {
            UserInteraction.PrayerCapacityChange -> BuildingMasjidFieldHandler(formState, this, 7).invoke(formState.selectedPrayerCapacity.value)
            UserInteraction.LandChange -> BuildingMasjidFieldHandler(formState, this, 8).invoke(formState.land.value)
            UserInteraction.CheckboxChange -> BuildingMasjidFieldHandler(formState, this, 9).invoke(formState.agreeTerms.value)
        }
    }
}
