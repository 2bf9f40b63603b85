/*
 * Wraps the donation API calls for starting payments, checking payment status, submitting receipts
 * and loading donation history. Each call first reads the language code from settings.
 * initiatePayment and fetchPaymentStatus send the fixed ApiDefaults version. submitReceipt and
 * fetchDonationHistory ask remoteConfigRepo for the version and also send the platform string
 * "ANDROID".
 */
package app.data.repository

import app.api.DonationApi
import com.velleza.android.data.entities.ErrorResponse
import network.ApiResult
import com.velleza.android.data.entities.Donation
import config.ApiDefaults

class DonationRepository(
    private val userPrefRepo: SettingsStore,
    private val api: DonationApi,
    private val remoteConfigRepo: RemoteConfigHelper
) {

    suspend fun initiatePayment(payload: Donation.InitiatePaymentPayload): ApiResult<Donation.InitiatePaymentResponse, ErrorResponse> {
        val language = language()
        return api.initiatePayment(payload, ApiDefaults.apiVersion, language)
    }

    /**
     * Settings are read again on every call, so a changed language takes effect on the next
     * request without building a new repository.
     */
    suspend fun language(): String {
        val prefs = userPrefRepo.getSettings()
        return prefs.language.code
    }

    suspend fun submitReceipt(receipt: String): ApiResult<Donation.Project, ErrorResponse> {
        val language = language()
        val apiVersion = remoteConfigRepo.getApiVersion()
        return api.submitReceipt(apiVersion, receipt, language, "ANDROID")
    }

    suspend fun fetchDonationHistory(): ApiResult<List<Donation.Project>, ErrorResponse> {
        val language = language()
        val apiVersion = remoteConfigRepo.getApiVersion()
        return api.getDonationHistory(apiVersion, language, "ANDROID")
    }

    suspend fun fetchPaymentStatus(paymentId: String): ApiResult<Donation.UpdatePaymentResponse, ErrorResponse> {
        val language = language()
        return api.getPaymentStatus(ApiDefaults.apiVersion, paymentId, language)
    }

}
