/*
 * Backs a question form by loading its choice lists, tracking load status and an error message,
 * and validating each field as input events arrive. At creation, init marks the form Loading and
 * starts two coroutines: one fetches age ranges and then nations, and the other fetches genders.
 * The fetch results are written onto the object held by uiState. Only the gender fetch reports
 * failures, through setStatus into state and errorMessage. onEvent maps each field event to a
 * resource id in validationErrors, or to null when the field is valid.
 */
package com.velleza.android.ui.fatwa

import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.util.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.ApiResult
import app.data.repository.MasterAuthRepository
import app.data.repository.UserProfileRepository
import app.auth.data.SurveyService
import javax.inject.Inject

@HiltViewModel
class AskForFatwaViewModel @Inject constructor(
    val fatwaRepo: UserProfileRepository,
    private val masterRepo: MasterAuthRepository,
    customerPulseUseCase: SurveyService,
    handle: SavedStateHandle,
) : ViewModel() {

    // Each state holds the string resource id of the field's validation message, or null.
    val validationErrors = AskForFatwaValidation()
        .apply {

            // Every field starts with no error shown, because an error appears only once that
            // field's event has been handled.
            name = mutableStateOf(null)
            email = mutableStateOf(null)
            mobile = mutableStateOf(null)
            gender = mutableStateOf(null)
            ageGroup = mutableStateOf(null)
            nationality = mutableStateOf(null)
            country = mutableStateOf(null)
            question = mutableStateOf(null)

        }

    /**
     * CONFLATED keeps only the newest event that has not been received, so a send never suspends
     * and replaces any earlier pending event.
     */
    val events = Channel<AskForFatwaEvent>(Channel.CONFLATED)
    val formState = fatwaFormInput

    /**
     * The fetches assign their lists onto the object in _uiState.value rather than setting a new
     * value.
     */
    private val _uiState = MutableStateFlow(defaultFormMaster)
    val uiState = _uiState.asStateFlow()

    private val _loadState = MutableStateFlow<UiState>(UiState.Idle)
    val state = _loadState.asStateFlow()

    private val _errorMessage = mutableStateOf<String?>(null)
    /**
     * This is the same MutableState as _errorMessage, so every write from setStatus shows through
     * it.
     */
    val errorMessage: MutableState<String?> = _errorMessage

    init {
        setStatus(UiState.Loading, null)
        // Age ranges load before nations, because both run one after the other in this single
        // coroutine.
        viewModelScope.launch {
            getAgeGroup()
            getContent()
        }
        // This fetch runs on the Default dispatcher, at the same time as the coroutine above.
        viewModelScope.launch(Dispatchers.Default) {
            postFatwa()
        }
        collectFatwaEvents()
        // The profile sync, then the lists again, then Idle: what ends the Loading set above.
        checkFatwaAccess()
    }

    suspend fun getAgeGroup() {
        // Only Success changes anything, and every other result leaves ageGroups and the status as
        // they were.
        when (val response = masterRepo.getAgeRanges()) {
            is ApiResult.Success -> {
                _uiState.value.ageGroups = response.data
            }

            is ApiResult.Error -> Unit
            else -> Unit
        }
    }

    suspend fun postFatwa() {
        // Despite the name, this fetches genders, and it is the only fetch whose failure sets
        // Error.
        when (val response = masterRepo.getGenders()) {
            is ApiResult.Success -> {
                _uiState.value.genders = response.data
            }

            is ApiResult.ApiError -> {
                // The parts are joined with no separator between them, so title "Bad", message
                // "Invalid" and errors {"a": ["x", "y"]} give "BadInvalidx\ny". A null error gives
                // an empty message.
                val errorBuilder = StringBuilder()
                errorBuilder.apply {
                    append(response.error?.title.orEmpty())
                    append(response.error?.message.orEmpty())
                    response.error?.errors?.takeIf {
                        it.isNotEmpty()
                    }?.apply {
                        errorBuilder.append(
                            values.flatten().joinToString(
                                separator = "\n"
                            )
                        )
                    }

                }
                setStatus(UiState.Error, errorBuilder.toString())
            }

            is ApiResult.ApiResultUnknown -> {
                // With no API error body there is nothing to show, so the message is null.
                setStatus(UiState.Error, null)
            }

            is ApiResult.Failure -> {
                setStatus(UiState.Error, null)
            }
        }
    }

    suspend fun getContent() {
        // One nations list fills both the country and the nationality choices.
        when (val response = masterRepo.getNations()) {
            is ApiResult.Success -> {
                _uiState.value.countries = response.data
                _uiState.value.nationalities = response.data
            }

            is ApiResult.Error -> Unit
            else -> Unit
        }
    }

    /**
     * Only the input values are cleared, and validationErrors keep whatever ids they held.
     */
    fun resetForm() {
        formState.name.value = ""
        formState.email.value = ""
        formState.countryCode.value = ""
        formState.gender.value = null
        formState.ageGroup.value = null
        formState.nationality.value = null
        formState.country.value = null
        formState.question.value = ""

    }

    /**
     * The message is written before the state, so a collector reacting to the new state finds the
     * message already set.
     */
    fun setStatus(state: UiState, message: String?) {
        _errorMessage.value = message
        _loadState.value = state
    }

    fun onEvent(event: AskForFatwaEvent) {
        // Each event recomputes only its own field's entry, and null means the field is valid.
        when (event) {
            is MobileChangedEvent -> validationErrors.apply {
                mobile.value = if (event.input.isNotBlank()) null else 2131886790
            }

            is EmailChangedEvent -> validationErrors.apply {
                email.value = if (event.input.isNotBlank()) {
                    if (Patterns.EMAIL_ADDRESS.matcher(event.input)
                            .matches()
                    ) null else 2131886904
                } else {
                    2131886409
                }
            }

            is NationalitySelectedEvent -> validationErrors.apply {
                // A null selection gets an error id, and any chosen value clears it. The age
                // group, gender and country branches follow the same rule.
                nationality.value = if (event.nationality == null){
                    2131886883
                }else null
            }

            is AgeGroupSelectedEvent -> validationErrors.apply {
                ageGroup.value = if (event.ageGroup == null) {
                    2131886146
                } else {
                    null
                }
            }

            is GenderSelectedEvent -> validationErrors.apply {
                gender.value = if (event.gender == null) {
                    2131886552
                } else {
                    null
                }
            }

            is NameChangedEvent -> validationErrors.apply {
                // The blank check comes first, so only non-blank input is tested against the
                // pattern. matches requires the pattern to cover the whole input.
                name.value = when {
                    event.input.isBlank() -> 2131886881

                    "^[^[0-9]*<>'\\\"/;`%]*\$".toRegex()
                        .matches(event.input) -> null

                    else -> 2131886650
                }
            }

            is CountrySelectedEvent -> validationErrors.apply {
                country.value = if (event.country == null){
                    2131887082
                }else null
            }

            is QuestionChangedEvent -> validationErrors.apply {
                question.value = if (event.input.isBlank()) 2131887032 else null
            }
        }
    }
}
