package com.velleza.android.ui.prayertimes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.util.LoadState
import com.google.firebase.perf.FirebasePerformance
import app.data.repository.AzanSettingRepository as IqamaSettingRepository
import app.data.repository.SettingsStore as UserPrefRepository
import data.UserPrefStateFlow
import app.auth.data.SurveyService as CustomerPulseUseCase
import app.auth.data.PrayerTimeSync as PrayerTimeUseCase
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.data.repository.UserPreferences

class PrayerTimeViewModel(
    val prayerTimeUseCase: PrayerTimeUseCase,
    val iqamaSettingRepo: IqamaSettingRepository,
    val userPrefRepo: UserPrefRepository,
    private val customerPulseUseCase: CustomerPulseUseCase,
) : ViewModel() {

    /**
     * Starts as Loading with default details and city 1. mutableDate starts null, so nothing
     * loads until a date is set.
     */
    private val mutableDetails = MutableStateFlow(
        PrayerTimeUiState(
            prayerTimeLoading = LoadState.Loading,
            prayerTimeDetails = PrayerTimeDefaults.defaultState,
            cityId = 1L,
            prayerDate = LocalDate.now(),
        )
    )
    val details: StateFlow<PrayerTimeUiState> = mutableDetails.asStateFlow()

    val userPrefs: UserPrefStateFlow = prayerTimeUseCase.userPref

    val mutableDate = MutableStateFlow<LocalDate?>(null)
    val date: StateFlow<LocalDate?> = mutableDate.asStateFlow()

    // The ticker channel is created once; the flow reads its ticks.
    val ticks: Flow<Unit> = ticker(delayMillis = 1000, initialDelayMillis = 500, context = viewModelScope.coroutineContext).let { chicker ->
        flow {
            for (elem in chicker) {
                emit(Unit)
            }
        }
    }

    /**
     * The iqama countdown the home clock shows: each second, the time left until the iqama of a
     * prayer whose wait has begun (azanReminderCollector); nothing while no wait runs.
     */
    val iqamaTime: Flow<String> = flow {
        val units = ticker(delayMillis = 1000, initialDelayMillis = 500)
        try { azanReminderCollector(units, this@PrayerTimeViewModel) } finally { units.cancel() }
    }

    val mutableIsLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableIsLoading.asStateFlow()

    init {
        // The user's city is loaded for today as soon as the model is made.
        viewModelScope.launch { PrayerTimeCityLoader(this@PrayerTimeViewModel).load() }
        viewModelScope.launch {
            // StateFlow skips a date equal to the last one. A date set while a load is still
            // running is dropped if a newer one arrives first. Each load uses the iqama value
            // stored in the current state.
            date.collect {
                loadPrayerTime(mutableDetails.value.cityId, it)
            }
        }
    }

    suspend fun loadPrayerTime(userPreferenceIqama: Long?, date: LocalDate?) {
        val trace = FirebasePerformance.startTrace("loadPrayerTime")

        // A null date means no date has been chosen yet; the trace is stopped with nothing loaded.
        if (date == null) {
            trace.stop()
            return
        }

        // A non-null date needs a non-null iqama; the !! throws otherwise. Only the upstream flow
        // runs on IO, and state updates happen in the caller's context.
        prayerTimeUseCase(userPreferenceIqama!!, date)
            .flowOn(Dispatchers.IO)
            .collect { onPrayerTimeUiState(it, date, userPreferenceIqama) }

        // Stopped after the flow completes, so the trace covers every emitted state.
        trace.stop()
    }

    private fun onPrayerTimeUiState(
        prayerTimeState: PrayerTimeState,
        selectedDate: LocalDate,
        userPreferenceIqama: Long?
    ) {
        // On Error, details that are null or belong to another city or emirate than the current
        // preferences are replaced with defaults, so times for a different place are never shown.
        mutableDetails.update {
            it.copy(
                prayerTimeLoading = prayerTimeState.loadingStatus,
                prayerTimeDetails = if ((prayerTimeState.loadingStatus == LoadState.Error)
                    && (prayerTimeState.prayerTimeDetails?.city != userPrefs.value.city
                            || prayerTimeState.prayerTimeDetails.emirate != userPrefs.value.emirates)
                ) {
                    PrayerTimeDefaults.defaultState
                } else {
                    prayerTimeState.prayerTimeDetails
                },
                cityId = userPreferenceIqama!!,
                prayerDate = selectedDate,
            )
        }
    }

    fun onDateChanged(date: LocalDate) {
        mutableDate.value = date
    }

    /**
     * Reloads the current date with the given iqama. It does nothing while no date is set.
     */
    fun refreshPrayerTime(userPreferenceIqama: Long) {
        viewModelScope.launch {
            loadPrayerTime(userPreferenceIqama, mutableDate.value)
        }
    }

    /**
     * Loads the shown date's prayer day for the city in the given preferences (the home screen
     * calls it whenever the language changes).
     */
    fun getPrayerTimes(userPrefs: UserPreferences) {
        viewModelScope.launch { loadPrayerTimesByDayOffset(userPrefs.cityId) }
    }

    /** Loads the shown date's prayer day for a chosen city. */
    fun getPrayerTimes(cityId: Long) {
        viewModelScope.launch { loadPrayerTimesById(cityId) }
    }

    /**
     * Syncs the prayer data with the backend (isLoading is true meanwhile), then reloads the shown
     * day of the current city.
     */
    suspend fun refreshPrayerTimes() {
        refreshWithLoadingFlag()
        loadPrayerTime(mutableDetails.value.cityId, mutableDetails.value.prayerDate)
    }

    fun refresh() {
        viewModelScope.launch { refreshPrayerTimes() }
    }

    /** True once a prayer day has been loaded. */
    fun initialScreenLoadingComplete(): Boolean = details.value.prayerTimeLoading == LoadState.Completed
}
