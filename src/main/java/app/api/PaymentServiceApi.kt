/*
 * Starts a payment and updates its transaction through the payment-service routes. Each method
 * names its response class in both ApiResult slots, so success and failure replies are read with
 * the same fields; the body comes first but binds by its annotation.
 */
package app.api

import network.ApiResult
import com.velleza.android.data.entities.PaymentService
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentServiceApi {
    @POST("v{version}/payment-service/initiate-checkout")
    suspend fun initiatePayment(
        @Body body: PaymentService.InitiatePaymentPayload,
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<PaymentService.InitiatePaymentResponse, PaymentService.InitiatePaymentResponse>

    @POST("v{version}/payment-service/update-transaction")
    suspend fun updateTransaction(
        @Body body: PaymentService.UpdatePaymentPayload,
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<PaymentService.UpdatePaymentResponse, PaymentService.UpdatePaymentResponse>
}
