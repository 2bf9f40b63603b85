/*
 * Launches the detail fetch in the view model's scope, but only for a non-null, non-blank id;
 * otherwise nothing happens.
 */
package com.velleza.android.ui.home.donation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun loadDonationCoroutine(
    viewModel: DonationDetailViewModel,
    donationAutoId: String?
) {
    if (!donationAutoId.isNullOrBlank()) {
        viewModel
            .viewModelScope
            .launch {
                fetchDonationDetailCoroutine(viewModel, donationAutoId)
            }
    }
}
