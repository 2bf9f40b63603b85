/*
 * Reloads donation projects in the view model's scope only when enabled and the current list is
 * null or empty. A populated list is left alone.
 */
package com.velleza.android.ui.home.donation

import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.Donation.Project
import kotlinx.coroutines.launch

fun refreshEmptyListCoroutine(
    enabled: Boolean,
    list: List<Project>?,
    viewModel: DonationViewModel
) {
    if (enabled) {
        if (list.isNullOrEmpty()) viewModel
            .viewModelScope
            .launch { LoadDonationsCoroutine(viewModel).run() }
    }
}
