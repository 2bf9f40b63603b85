package com.velleza.android.ui.preachingrequest

import network.ApiResult
import com.velleza.android.data.entities.ErrorResponse
import config.ApiDefaults
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// The lecture date is entered as dd/MM/yyyy and sent as yyyy-MM-dd.
internal suspend fun loadPlanTitle(viewModel: PreachingRequestViewModel) {
    val currentItem = viewModel.currentItem() ?: return
    val currentPlanTypeId = currentItem.planType?.aId ?: return
    val currentLectureDate = currentItem.lectureDate.value ?: return
    val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    val date = if (currentLectureDate.isNotBlank()) {
        try { LocalDate.parse(currentLectureDate, dateFormatter) } catch (e: Exception) { null }
    } else {
        null
    }
    // For example, "05/03/2024" becomes "2024-03-05". A blank or unparseable date returns without
    // a request.
    val refDate = date?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) ?: return
    run {
        val result = viewModel.preachingRepository.api.getSubjectId(currentPlanTypeId, refDate, ApiDefaults.apiVersion)
        if (result is ApiResult.Success<Int>) {
            val planTitleId = result.data
            // Replaces the form the request was made for with a copy, wherever it now is, and
            // nothing when that form has left the list meanwhile. planTitle is null if the id is
            // missing from planTitles.
            val index = viewModel.forms.indexOfFirst { it === currentItem }
            if (index >= 0) {
                viewModel.forms[index] = currentItem.copy(
                    planTitle = viewModel.formOptions.value.planTitles.find { it.aId == planTitleId }
                )
            }
        } else {
            if (result is ApiResult.Failure) {
                (result.error as ErrorResponse?)?.title
            }
        }
    }
}
