package com.velleza.android.ui.hajj.followup

import androidx.compose.runtime.mutableStateOf
import app.data.repository.HajjRepository
import com.velleza.android.data.entities.getErrorMessage
import com.velleza.android.data.entities.getMessage
import network.ApiResult

/**
 * The family-member form the view model keeps: the member a delete is asked for (from the route)
 * and whether its fields show.
 */
class FamilyMemberFormState {
    val hajId = mutableStateOf<String?>(null)
    val memberId = mutableStateOf<String?>(null)
    val fieldsVisible = mutableStateOf(false)

    /** Asks the backend to remove the member; the server's message, or null when nothing was sent. */
    suspend fun delete(repository: HajjRepository): String? {
        val appId = hajId.value ?: return null
        val id = memberId.value ?: return null
        return when (val result = repository.submitRequestWithIds(id, appId, id)) {
            is ApiResult.Success -> getMessage(result.data)
            is ApiResult.ApiError -> getErrorMessage(result.error)
            else -> getErrorMessage(null)
        }
    }
}
