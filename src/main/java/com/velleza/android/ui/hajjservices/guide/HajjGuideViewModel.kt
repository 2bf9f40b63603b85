package com.velleza.android.ui.hajjservices.guide

import androidx.lifecycle.ViewModel
import app.data.repository.SettingsStore as UserPrefRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Exposes loading and error state read-only. It starts as not loading, with no error message.
 */
class HajjGuideViewModel(userPrefRepo: UserPrefRepository) : ViewModel() {

    private val _loading = MutableStateFlow(false)
    private val _errorMessage = MutableStateFlow<String?>(null)

    val errorMessages = _errorMessage.asStateFlow()
    val loadingState = _loading.asStateFlow()
}
