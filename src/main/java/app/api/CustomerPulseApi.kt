package app.api

import com.velleza.android.data.entities.CustomerPulse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface CustomerPulseApi {
    /** Registers a finished transaction with Customer Pulse; the answer carries the survey token. */
    @POST("v{version}/customer-pulse/register-transaction")
    suspend fun registerTransaction(
        @Path("version") version: String,
        @Header("Authorization") token: String,
        @Body body: CustomerPulse.RegisterTransactionPayload
    ): CustomerPulse.RegisterTransactionResponse
}
