/*
 * Keeps the donation list screen's state in a private MutableStateFlow, exposes only a read-only
 * stateFlow, and starts a project load when constructed. Other code changes state only through
 * publishList and setLoading. Each one copies the current value, so the other field is kept.
 */
package com.velleza.android.ui.home.donation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.DonationRepository
import app.data.repository.SettingsStore as UserPrefRepository
import com.velleza.android.data.entities.Donation.Project
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DonationViewModel(
    val donationRepo: DonationRepository,
    userPrefRepo: UserPrefRepository
) : ViewModel() {

    /**
     * Initial state: null list, not loading.
     */
    private val mutableUiState =
        MutableStateFlow(DonationState(list = null, isLoading = false))
    val stateFlow = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            LoadDonationsCoroutine(this@DonationViewModel).run()
        }
    }
    fun publishList(projects: List<Project>?) {
        mutableUiState.value = mutableUiState.value.copy(
            list = projects
        )
    }

    fun setLoading(isLoading: Boolean) {
        mutableUiState.value = mutableUiState.value.copy(isLoading = isLoading)
    }
}
