package com.velleza.android.ui.fatwa

import androidx.lifecycle.viewModelScope
import com.velleza.android.util.UiState
import kotlinx.coroutines.launch
import network.ApiResult.ApiError
import network.ApiResult

fun AskForFatwaViewModel.checkFatwaAccess() {
    viewModelScope.launch {
        try {
            // Subjects, related fatwas and master data load only after the profile sync succeeds.
            when (val result = fatwaRepo.syncUserProfile()) {
                is ApiResult.Success -> {
                    viewModelScope.launch {
                        loadSubjects()
                        loadRelatedFatwas()
                        loadMasterData()
                        setStatus(UiState.Idle, null)
                    }
                }

                is ApiError -> setStatus(state = UiState.FatalError, message = "${result.error?.title}")
                else -> setStatus(UiState.Loading, null)
            }
        } catch (e: Exception) {
            // A thrown exception, like an unrecognised result, leaves the screen in Loading rather
            // than showing an error.
            setStatus(UiState.Loading, null)
        }
    }

}
