package com.velleza.android.ui.fatwa

import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.util.UiState
import kotlinx.coroutines.launch

fun AskForFatwaViewModel.checkFatwaAccess() {
    viewModelScope.launch {
        try {
            // Subjects, related fatwas and master data load only after the profile sync succeeds.
            // The profile call answers a Retrofit Response: a body is the success, an error body read as
            // ErrorResponse the error; anything else (no body, an unreadable error) is shown as an error.
            val result = fatwaRepo.getUserProfile()
            val error = result.errorBody()?.string()?.let {
                Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(ErrorResponse::class.java).fromJson(it)
            }
            when {
                result.body() != null -> {
                    viewModelScope.launch {
                        // the age groups, the nations (countries and nationalities), then the genders
                        getAgeGroup()
                        getContent()
                        postFatwa()
                        setStatus(UiState.Idle, null)
                    }
                }

                error != null -> setStatus(state = UiState.FatalError, message = "${error.title}")
                else -> setStatus(UiState.FatalError, null)
            }
        } catch (e: Exception) {
            // A thrown exception, like an unrecognised result, is shown as an error rather
            // than leaving the screen in Loading.
            setStatus(UiState.FatalError, e.message)
        }
    }

}
