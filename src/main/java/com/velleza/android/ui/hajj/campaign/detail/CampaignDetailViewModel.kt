package com.velleza.android.ui.hajj.campaign.detail

import app.auth.data.AnalyticsLogger
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import network.ApiResult.ApiError
import network.ApiResult.ApiError2
import network.ApiResult.ApiResultUnknown
import network.ApiResult.Failure
import network.ApiResult.Success
import com.velleza.android.R
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Hajj
import com.velleza.android.util.UiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.data.repository.HajjRepository
import kotlin.math.roundToInt

class CampaignDetailViewModel(
    val hajjRepo: HajjRepository,
    val analytics: AnalyticsLogger
) : ViewModel() {
    /**
     * Holds the user's current choices and loading flags, which the selection methods and loaders
     * below write into.
     */
    val input = CampaignDetailInput()
    /**
     * Holds one string resource id per field, or null when that field passes; only handleEvent
     * writes these values.
     */
    val validation = CampaignDetailValidation()
    /**
     * The view model writes to this mutable flow, while outside readers see it only through the
     * read-only uiState view.
     */
    val state = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = state.asStateFlow()

    val messageState = mutableStateOf<String?>(null)
    val message: State<String?> = messageState

    /**
     * Being conflated, the channel keeps only the newest event that hasn't been received yet, and
     * trySend never suspends, so a quick run of selections can drop all but the last.
     */
    val eventChannel = Channel<CampaignDetailEvent>(Channel.CONFLATED)

    /**
     * The message is set before the state, so anything that reacts to the state change already
     * sees the matching message.
     */
    fun setUiState(state: UiState, message: String?) {
        this.messageState.value = message
        this.state.value = state
    }

    /**
     * Turns each event into an error resource id, or null when the value is acceptable, and stores
     * it on the matching validation field; a ListEvent, and any event type not listed, changes no
     * validation.
     */
    fun handleEvent(event: CampaignDetailEvent) {
        var errorMessage: Int?
        when (event) {
            is BooleanEvent -> {
                // Terms left unchecked give the terms error, and checking them clears it to null.
                errorMessage = if (!event.enabled) R.string.validaton_error_terms else null
                validation.isTermsChecked.value = errorMessage
            }

            is ListEvent -> {

            }

            is PackageFlightEvent -> {
                errorMessage = if (event.flight == null) {
                    R.string.validation_error_hajj_packages_flight
                } else {
                    null
                }
                validation.selectedFlight.value = errorMessage
            }

            is PackageRoomEvent -> {
                errorMessage = if (event.room == null) {
                    R.string.validation_error_hajj_packages_room
                } else {
                    null
                }
                validation.selectedRoom.value = errorMessage
            }
            else -> {}
        }

    }

    /** A flight choice is checked through the event channel, like the other choices. */
    fun selectFlight(flight: Hajj.PackageFlight) {
        input.selectedFlight.value = flight
        eventChannel.trySend(PackageFlightEvent(flight))
    }

    fun selectRoom(room: Hajj.PackageRoom) {
        input.selectedRoom.value = room
        eventChannel.trySend(PackageRoomEvent(room))
    }

    /** A second tap on an amenity takes it off again. */
    fun toggleAmenity(amenity: Hajj.PackageAmenity) {
        // Because remove returns false when the amenity is absent, one call either adds or
        // removes, so the set never holds a duplicate.
        if (!input.selectedAmenities.remove(amenity)) input.selectedAmenities.add(amenity)
        eventChannel.trySend(ListEvent(input.selectedAmenities.toList()))
    }

    /**
     * Runs all four checks directly rather than through the channel, so a choice the user never
     * touched still gets its error shown.
     */
    fun dispatchEvents(){
        handleEvent(PackageFlightEvent(input.selectedFlight.value))
        handleEvent(PackageRoomEvent(input.selectedRoom.value))
        handleEvent(ListEvent(input.selectedAmenities.toList()))
        handleEvent(BooleanEvent(input.isTermsChecked.value))
    }

    /**
     * Missing selections or prices count as zero, and rounding happens once on the sum, so flight
     * 1200.4, room 800.3 and amenities 50.0 and 49.6 add to 2100.3 and give 2100.
     */
    fun calculateTotal(): Int {
        val flightTotal = input.selectedFlight.value?.flightPrice ?: 0.0
        val roomTotal = input.selectedRoom.value?.price ?: 0.0
        val amenities = input.selectedAmenities.sumOf {
            it.price ?: 0.0
        }
        return (flightTotal + roomTotal + amenities).roundToInt()
    }

    /**
     * Fills the send terms from the repository and raises isCampaignSendTermsLoading only for the
     * length of the call.
     */
    suspend fun loadSendTerms() {
        input.isCampaignSendTermsLoading.value = true
        try {
            when (val result = hajjRepo.fetchRecordsType3()) {
                is Success<Hajj.TermsAndConditions> -> {
                    input.sendTerms.value = result.data.termsAndConditions
                }

                is ApiError -> {
                    result.get<ErrorResponse>()?.title
                }
                else -> {}
            }
        } catch (e: Exception) {
            // The flag is reset before cancellation is rethrown, because rethrowing skips the
            // reset at the end of the method.
            if (e is CancellationException) {
                input.isCampaignSendTermsLoading.value = false
                throw e
            }
            e.message
        }
        // Reached after success, an API error or a caught exception other than cancellation,
        // which resets the flag and is rethrown.
        input.isCampaignSendTermsLoading.value = false
    }

    /**
     * Works like loadSendTerms but fills terms and uses its own loading flag; every exception is
     * caught here, so the flag at the end is always reset.
     */
    suspend fun loadTerms() {
        input.isTermsLoading.value = true
        try {
            when (val result = hajjRepo.fetchRecordsType2()) {
                is Success<Hajj.TermsAndConditions> -> {
                    input.terms.value = result.data.termsAndConditions
                }

                is ApiError -> {
                    result.get<ErrorResponse>()?.title
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.message
        }
        input.isTermsLoading.value = false
    }

    /**
     * Sends the new label for the record with the given id and, on success, replaces the current
     * campaign with the record that comes back.
     */
    suspend fun updateCampaignRecord(id: Long, label: String) {
        input.isDetailLoading.value = true
        try {
            when (val result = hajjRepo.updateRecord(id, label)) {
                is Success -> {
                    input.campaign.value = result.data
                }

                is ApiError2 -> {
                    result.get<ErrorResponse>()?.title
                }

                is ApiResultUnknown -> {
                }

                is Failure -> {
                }
            }
        } catch (e: Exception) {
            e.message
        }
        // Any failure leaves the current campaign as it was, and the detail loading flag is still
        // cleared.
        input.isDetailLoading.value = false
    }
}
