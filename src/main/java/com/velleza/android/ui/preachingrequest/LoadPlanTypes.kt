/*
 * Fetches plan titles for the current form's plan type and this calendar year, stores them in the
 * form options, then starts the plan title lookup in a new coroutine.
 */
package com.velleza.android.ui.preachingrequest

import androidx.lifecycle.viewModelScope
import network.ApiResult
import com.velleza.android.data.entities.ErrorResponse
import kotlinx.coroutines.launch
import java.util.Calendar

internal suspend fun loadPlanTypes(viewModel: PreachingRequestViewModel) {
    val currentItem = viewModel.currentItem() ?: return
    val currentPlanTypeId = currentItem.planType?.aId ?: return
    viewModel.isLoading.value = true
    when (val result = viewModel.preachingRepository.getPlanTitles(currentPlanTypeId, Calendar.getInstance()[Calendar.YEAR])) {
        is ApiResult.Success -> {
            viewModel.formOptions.value = viewModel.formOptions.value.copy(planTitles = result.data.toMutableList())
            viewModel.viewModelScope.launch { loadPlanTitle(viewModel) }
        }

        // The error title is read but not used.
        is ApiResult.Failure -> (result.error as ErrorResponse?)?.title
        else -> {}
    }
    // Reset on every result, without waiting for the launched lookup; the early returns above
    // leave isLoading untouched.
    viewModel.isLoading.value = false
}
