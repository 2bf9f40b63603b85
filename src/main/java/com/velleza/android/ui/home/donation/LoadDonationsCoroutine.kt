/*
 * Sets the loading flag, fetches the donation history and publishes its data on success or null on
 * any other result. The flag is cleared in finally, even when an exception is caught.
 */
package com.velleza.android.ui.home.donation

import network.ApiResult

internal class LoadDonationsCoroutine(
    private val vm: DonationViewModel
) {
    suspend fun run() {
        vm.setLoading(true)

        try {
            when (val result = vm.donationRepo.fetchDonationHistory()) {
                is ApiResult.Success -> {
                    vm.publishList(result.data)
                }
                is ApiResult.ApiError -> {
                    vm.publishList(null)
                }
                is ApiResult.Failure -> {
                    vm.publishList(null)
                }
                is ApiResult.ApiResultUnknown -> {
                    vm.publishList(null)
                }
            }
        } catch (e: Exception) {
            // A failed load leaves the published list as it is.
        } finally {
            // Runs even after a caught exception, so the form never stays in the loading state.
            vm.setLoading(false)
        }
    }
}
