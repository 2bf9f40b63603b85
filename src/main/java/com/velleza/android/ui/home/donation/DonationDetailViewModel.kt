/*
 * Holds the detail screen's state in a StateFlow and loads the project from the donation
 * repository. Each update replaces the whole state and carries over the field it does not change.
 */
package com.velleza.android.ui.home.donation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.Donation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.data.repository.DonationRepository

@HiltViewModel
class DonationDetailViewModel @Inject constructor(
    val donationRepo: DonationRepository
) : ViewModel() {

    private val mutableState = MutableStateFlow(DonationDetailState(null, false))
    val state = mutableState.asStateFlow() as StateFlow<DonationDetailState>

    internal fun updateProject(project: Donation.Project?) {
        mutableState.value = DonationDetailState(project, mutableState.value.isLoading)
    }
    fun setLoading(isLoading: Boolean) {
        mutableState.value = DonationDetailState(mutableState.value.donation, isLoading)
    }
    /**
     * Raises the loading flag around the request. Only a Success result with non-null data
     * replaces the project; any other result keeps the previous one. A null id is sent as an empty
     * string.
     */
    private suspend fun loadDonationDetails(donationId: String?) {
        setLoading(true)
        (donationRepo.submitReceipt(donationId.orEmpty()) as? network.ApiResult.Success)?.data?.let {
            updateProject(it)
        }
        setLoading(false)
    }
    /**
     * Runs in viewModelScope, so the load is cancelled when the view model is cleared.
     */
    fun LoadDonationCoroutine(donationId: String?) { viewModelScope.launch { loadDonationDetails(donationId) } }
}
