/*
 * Declares the Retrofit suspend calls for donations: start a card payment from a payload, read one
 * project or the whole project list, and check a payment's status by its reference. Every path
 * starts with v{version}, so version "2" gives v2/donation/projects. Every call sends lang as a
 * query parameter, and each result is an ApiResult whose error side is ErrorResponse.
 */
package app.api

import network.ApiResult
import com.velleza.android.data.entities.Donation
import com.velleza.android.data.entities.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Donation projects and their card payments, as DonationRepository calls them. */
interface DonationApi {
    @POST("v{version}/donation/initiate-payment")
    suspend fun initiatePayment(
        @Body body: Donation.InitiatePaymentPayload,
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<Donation.InitiatePaymentResponse, ErrorResponse>

    /**
     * Reads one project. The id fills the {id} segment, so id "17" requests
     * v{version}/donation/projects/17, with lang and source sent as query parameters.
     */
    @GET("v{version}/donation/projects/{id}")
    suspend fun submitReceipt(
        @Path("version") version: String,
        @Path("id") id: String,
        @Query("lang") language: String,
        @Query("source") source: String
    ): ApiResult<Donation.Project, ErrorResponse>

    @GET("v{version}/donation/projects")
    suspend fun getDonationHistory(
        @Path("version") version: String,
        @Query("lang") language: String,
        @Query("source") source: String
    ): ApiResult<List<Donation.Project>, ErrorResponse>

    @GET("v{version}/donation/payment-status/{reference}")
    suspend fun getPaymentStatus(
        @Path("version") version: String,
        @Path("reference") reference: String,
        @Query("lang") language: String
    ): ApiResult<Donation.UpdatePaymentResponse, ErrorResponse>
}
