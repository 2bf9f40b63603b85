/*
 * Runs one view-model action as a no-argument function, picked by the case index fixed at
 * construction. Cases 0 and 1 clear the error and reset the load status to idle. Case 2 launches a
 * traced mosque search in the view model's scope, stores the results in the form flow and logs
 * them to analytics. Case 3 moves to step 1, and any other index moves to step 3.
 */
package com.velleza.android.ui.mosquefeedback

import androidx.lifecycle.viewModelScope
import com.velleza.android.util.UiState
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.launch
import network.ApiResult as Result

class MosqueFeedbackCallback(
    private val viewModel: MosqueFeedbackViewModel,
    private val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                viewModel.errorState.value = null
                viewModel.loadStatusState.value = UiState.Idle
            }

            1 -> {
                viewModel.errorState.value = null
                viewModel.loadStatusState.value = UiState.Idle
            }

            2 -> {
                // The trace starts before launch and stops in invokeOnCompletion, so it ends
                // however the coroutine finishes.
                val trace = FirebasePerformance.startTrace("searchMasjid")
                viewModel.viewModelScope.launch {
                    val form = viewModel.formState
                    form.isSearching.value = true
                    try {
                        // The search parameters are read once and reused for the analytics event
                        val cityId = form.city.value?.awBranchID
                        val searchText = form.searchText.value
                        val masjidNumber = form.masjidNumber.value
                        val result = viewModel.masjidRepo.searchMasajid(
                            cityId,
                            searchText,
                            masjidNumber
                        )
                        when (result) {
                            is Result.Success -> {
                                result.data.let { data ->
                                    val state = viewModel._formFlow.value
                                    // Only the mosques list is replaced; cities, areas and types
                                    // stay as they were.
                                    viewModel._formFlow.value = state.copy(mosques = data)
                                    viewModel.analytics.logMasjidSearch(
                                        cityId = cityId,
                                        masjidName = searchText,
                                        masjidNumber = masjidNumber,
                                        resultCount = data.size,
                                    )
                                }
                            }

                            is Result.ApiError -> {
                                result.error?.title
                            }

                            else -> {}
                        }
                    } catch (e: Exception) {
                    }
                    // Reached after success and after any caught Exception, cancellation included,
                    // so the searching flag is cleared either way.
                    form.isSearching.value = false
                }.invokeOnCompletion { trace.stop() }
            }

            // Every unmatched index, negatives included, falls to step 3.
            3 -> viewModel.setStep(1)
            else -> viewModel.setStep(3)
        }
    }
}
