/*
 * Retrofit contract for reading service cards. Three GETs list the owners, list one owner's cards
 * and fetch a single card, and one POST sends a body to fetch the services a user has applied for.
 * Every call puts version into v{version} and adds lang as a query parameter.
 */
package app.api

import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.ServiceCard
import network.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ServiceCardApi {

    @GET("v{version}/service-card/service-owners")
    suspend fun getServiceOwners(
        @Path("version") version: String,
        @Query("lang") lang: String
    ): ApiResult<List<ServiceCard.Owner>, ErrorResponse>

    /**
     * The owner id comes before version, so the positional call getServiceCardsByOwner("42", "1",
     * "en") requests v1/service-card/service-cards-by-owner/42?lang=en.
     */
    @GET("v{version}/service-card/service-cards-by-owner/{ownerId}")
    suspend fun getServiceCardsByOwner(
        @Path("ownerId") ownerId: String,
        @Path("version") version: String,
        @Query("lang") lang: String
    ): ApiResult<List<ServiceCard.Detail>, ErrorResponse>

    @GET("v{version}/service-card/service-cards/{serviceCardAID}")
    suspend fun getServiceCard(
        @Path("serviceCardAID") serviceCardAID: String,
        @Path("version") version: String,
        @Query("lang") lang: String
    ): ApiResult<ServiceCard.Detail, ErrorResponse>

    @POST("v{version}/service-card/user-applied-services")
    suspend fun getUserAppliedServices(
        @Path("version") version: String,
        @Body body: ServiceCard.UserAppliedServicesPayload,
        @Query("lang") lang: String
    ): ApiResult<ServiceCard.UserAppliedServicesResponse, ErrorResponse>
}
