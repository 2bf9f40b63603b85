/*
 * Starts a checkout and later posts the final payment status, both as POSTs whose body is the
 * first parameter, which Retrofit binds by annotation rather than position. CheckoutResponse fills
 * the error slot of both methods and the success slot of initiateCheckout too.
 */
package app.api

import network.ApiResult
import com.velleza.android.data.entities.Payment
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentGatewayApi {
    @POST("v{version}/PaymentGateway/InitiateCheckout/Checkout")
    suspend fun initiateCheckout(
        @Body body: Payment.CheckoutPayload,
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<Payment.CheckoutResponse, Payment.CheckoutResponse>

    @POST("v{version}/PaymentGateway/UpdateFinalStatus/Update")
    suspend fun updatePaymentStatus(
        @Body body: Payment.HajjOperatorUpdatePayload,
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<Payment.HamlaUpdateResponse, Payment.CheckoutResponse>
}
