package app.data.repository

import app.api.ApiResponse
import app.api.Record
import com.velleza.android.data.entities.Donation
import config.ApiDefaults
import retrofit2.Response

class DonationRepository(
    private val userPrefRepo: UserPrefRepository,
    private val api: Record,
    private val remoteConfigRepo: RemoteConfigRepository
) {

    suspend fun initiatePayment(payload: Donation.InitiatePaymentPayload): Response<Donation.CommonResponse<Donation.InitiatePaymentPayloadData>> {
        val userId = getUserIdValue()
        return api.initiatePayment(payload, ApiDefaults.API_VERSION, userId)
    }

    suspend fun getUserIdValue(): String {
        val prefs = userPrefRepo.getSettings()
        return prefs.userId.toString()
    }

    /**
     * Uses the API version from remote config, not the ApiDefaults constant, and sends a fixed
     * "ANDROID" platform tag.
     */
    suspend fun submitReceipt(receipt: String): Response<Donation.CommonResponse<Donation.Receipt>> {
        val userId = getUserIdValue()
        val apiVersion = remoteConfigRepo.getApiVersion()
        return api.submitReceipt(apiVersion, receipt, userId, "ANDROID")
    }

    /**
     * Same remote-config version and "ANDROID" tag as submitReceipt.
     */
    suspend fun fetchDonationHistory(): Response<Donation.CommonResponse<Donation.DonationList>> {
        val userId = getUserIdValue()
        val apiVersion = remoteConfigRepo.getApiVersion()
        return api.getDonationHistory(apiVersion, userId, "ANDROID")
    }

    /**
     * Unlike the receipt and history calls, this uses the fixed ApiDefaults version.
     */
    suspend fun fetchPaymentStatus(paymentId: String): Response<ApiResponse<Donation.PaymentStatusData>> {
        val userId = getUserIdValue()
        return api.getPaymentStatus(ApiDefaults.API_VERSION, paymentId, userId)
    }

}
