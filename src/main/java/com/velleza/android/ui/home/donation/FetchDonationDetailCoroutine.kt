/*
 * Fetches a donation project by id into the detail view model. Non-success results publish null,
 * and the finally block clears loading even when an exception is thrown.
 */
package com.velleza.android.ui.home.donation

import network.ApiResult.Success

suspend fun fetchDonationDetailCoroutine(vm: DonationDetailViewModel, donationId: String) {
    try {
        vm.setLoading(true)

        when (val result = vm.donationRepo.submitReceipt(donationId)) {
            is Success -> vm.updateProject(result.data)
            else -> vm.updateProject(null)
        }
    } catch (e: Exception) {
        e.message
    } finally {
        vm.setLoading(false)
    }
}
