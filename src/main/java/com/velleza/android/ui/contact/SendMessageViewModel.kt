/*
 * Holds the send-message screen's state: suggestion categories and prayer cities load when the
 * view model is created, and results of sent messages become one-off events. Lists and the sending
 * flag are exposed as read-only StateFlows over internal MutableStateFlows, which helpers such as
 * LoadPrayerCitiesLambda write through. init starts three coroutines in viewModelScope, so all are
 * cancelled when the view model is cleared.
 */
package com.velleza.android.ui.contact

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.data.repository.PrayerTimeCityRepository
import app.data.repository.SncRepository
import app.auth.data.SurveyService
import com.velleza.android.data.entities.Masjid.MasjidDetails as Prayer
import com.velleza.android.data.entities.PrayerTime.PrayerTimeCity
import com.velleza.android.data.entities.Snc.SuggestionCategory as SuggestionIssue

class SendMessageViewModel(
    internal val suggestionRepo: SncRepository,
    internal val prayerTimeCityRepository: PrayerTimeCityRepository,
    customerPulseUseCase: SurveyService
) : ViewModel() {

    private var searchQuery by mutableStateOf("")
    private var citySearchQuery by mutableStateOf("")
    private var mosqueSearchQuery by mutableStateOf("")

    private var selectedSuggestion: SuggestionIssue? by mutableStateOf(null)
    private var selectedCity: PrayerTimeCity? by mutableStateOf(null)

    private var messageText by mutableStateOf("")

    /**
     * Starts empty, so no categories show until the first load succeeds.
     */
    internal val suggestionsState = MutableStateFlow<List<SuggestionIssue>>(emptyList())
    val suggestions = suggestionsState.asStateFlow()
    internal val cityTimesState = MutableStateFlow<List<PrayerTimeCity>>(emptyList())
    val cityTimes = cityTimesState.asStateFlow()

    private var selectedMosque: Prayer? by mutableStateOf(null)
    private var selectedProfilePic: String? by mutableStateOf(null)
    private var selectedAttachment: String? by mutableStateOf(null)
    private var selectedProfileName: String? by mutableStateOf(null)
    private var selectedAttachmentName: String? by mutableStateOf(null)
    private var errorMessage: String? by mutableStateOf(null)

    /**
     * Set back to false by collectSendResults on every send result, success or error.
     */
    internal val sendingState = MutableStateFlow(false)
    val sending = sendingState.asStateFlow()

    /**
     * CONFLATED keeps only the newest event, so send never suspends and an unreceived event is
     * replaced by a later one.
     */
    internal val eventChannel = Channel<SendMessageEvents>(Channel.CONFLATED)

    private fun loadSuggestions() {
        viewModelScope.launch {
            suggestionRepo.getCaseCategories()
                .handleEvent(
                    onSuccess = { res ->
                        suggestionsState.update { res }
                    },
                    onError = {
                        suggestionsState.update { emptyList() }
                    }
                )
        }
    }

    private fun loadPrayerCities() {
        viewModelScope.launch {
            // The cities come from Room, sorted by emirate (LoadPrayerCitiesLambda).
            LoadPrayerCitiesLambda(this@SendMessageViewModel).invoke()
        }
    }

    private fun collectSendResults() {
        // MutableStateFlow.update and Channel.send work from any thread, so this collector needs
        // no switch to the main dispatcher.
        viewModelScope.launch(Dispatchers.Default) {
            suggestionRepo.sendResults
                .collect {
                    it.handleEvent(
                        onSuccess = { msg ->
                            sendingState.update { false }
                            eventChannel.send(SendMessageEvents.ShowSuccess(msg))
                        },
                        onError = { err ->
                            sendingState.update { false }
                            eventChannel.send(SendMessageEvents.ShowError(err))
                        }
                    )
                }
        }
    }

    /**
     * Order does not matter here: each call only launches its own coroutine and returns at once.
     */
    init {
        loadSuggestions()
        loadPrayerCities()
        collectSendResults()
    }
}
