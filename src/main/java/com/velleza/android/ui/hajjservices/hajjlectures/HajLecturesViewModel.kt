/*
 * Holds the state for the Hajj lectures screen: which lecture programs are listed under the chosen
 * filter, and the pilgrim's Hajj registration looked up by user ID. setFilter writes filter and
 * selectedTab together, so the two stay in step. loadHajjDetails wraps one repository call between
 * Loading and Completed on loadingState. It leaves hajjDetails holding a response only when that
 * response carries a hajUID. Screens read the registration through hajjDetailsFlow, a read-only
 * view of hajjDetails.
 */
package com.velleza.android.ui.hajjservices.hajjlectures

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velleza.android.data.entities.Hajj
import com.velleza.android.util.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.ApiResult
import app.data.repository.HajjRepository
import app.data.repository.SettingsStore
import app.auth.data.SurveyService as CustomerPulseUseCase
import app.auth.data.SsoSessionRepository as SsoRepository

internal class HajLecturesViewModel(userPrefRepo: SettingsStore,
                                    private val hajjRepo: HajjRepository,
                                    ssoAuthUseCase: SsoRepository,
                                    customerPulseUseCase: CustomerPulseUseCase,
                                    handle: SavedStateHandle,
) : ViewModel() {
    /**
     * Starts as Loading, so a screen shows progress before any load has run. clearError and the
     * end of loadHajjDetails both move it to Completed.
     */
    val loadingState = MutableStateFlow<LoadState>(LoadState.Loading)
    val userDetailsFlow = ssoAuthUseCase.observeUserDetails()

    // Program selected by the user
    val selectedProgram = MutableStateFlow<PreachingProgram?>(null)

    // Current filter set by the user
    val filter = MutableStateFlow(LectureFilter.ALL)

    /**
     * The programs currently listed. It begins with the full list, which matches the ALL starting
     * filter.
     */
    val selectedTab = MutableStateFlow(HajjLectures.lectures)

    val hajjDetails = MutableStateFlow<Hajj.HajjResponse?>(null)
    val hajjDetailsFlow: StateFlow<Hajj.HajjResponse?> = hajjDetails.asStateFlow()

    /** Shows the lectures of [filter]: all of them, or only Makkah's or Madinah's program. */
    fun setFilter(filter: LectureFilter) {
        this.filter.value = filter
        // Example: MECCA keeps only programs whose location equals the Makkah program string
        // exactly. A location written any other way matches neither city filter and appears only
        // under ALL.
        selectedTab.value = when (filter) {
            LectureFilter.ALL -> HajjLectures.lectures
            LectureFilter.MECCA -> HajjLectures.lectures.filter { it.location == "برنامج محاضرات مكة المكرمة" }
            LectureFilter.MEDINA -> HajjLectures.lectures.filter { it.location == "برنامج محاضرات المدينة المنورة" }
        }
    }

    fun clearError() {
        loadingState.value = LoadState.Completed
    }

    suspend fun loadHajjDetails(userId: String) {
        loadingState.value = LoadState.Loading
        when (val result = hajjRepo.verifyOtp(userId)) {
            is ApiResult.Success -> {
                // A successful call still counts as no registration when hajUID is null. The let
                // runs only for a non-null ID, and the run branch clears the details otherwise.
                result.data.registerDetails.hajUID?.let {
                    hajjDetails.value = result.data
                } ?: run {
                    hajjDetails.value = null
                }
            }

            is ApiResult.ApiError -> hajjDetails.value = null
            is ApiResult.Failure -> {
                result.exception.message
                hajjDetails.value = null
            }

            is ApiResult.ApiResultUnknown -> {
                result.exception.message
                hajjDetails.value = null
            }
        }

        // Reached after each of the four result kinds, error results included, so an error
        // response still ends the loading state.
        loadingState.value = LoadState.Completed
    }
}
