/*
 * Declares mosque endpoints: finding mosques near coordinates or by name, number and city, loading
 * lookup lists such as request and maintenance types, payment and contact methods, cities and
 * terms, and posting new-mosque requests and build requests. The land lookups narrow in steps:
 * getMosqueLandAreas takes a city id, and getMosqueLands takes a city id plus an area id. Every
 * response pairs a feature type with ErrorResponse in ApiResult.
 */
package app.api

import network.ApiResult
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Masjid
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MasjidApi {
    /**
     * Latitude and longitude are Strings inserted as path segments, so their text is sent as
     * given; a value formatted as 25,2 instead of 25.2 produces a different path. The distance
     * goes as an Int query.
     */
    @GET("v{version}/masajid/mosques-by-coordinates-and-distance/{lat}/{lon}")
    suspend fun getMasjidsByCoordinates(
        @Path("lat") lat: String,
        @Path("lon") lon: String,
        @Path("version") version: String,
        @Query("distance") distance: Int,
        @Query("lang") language: String
    ): ApiResult<List<Masjid.MasjidDetails>, ErrorResponse>

    /**
     * cityId is nullable and Retrofit omits a null query, so searching without a city sends no
     * cityID; msjName and MsjNumber are always sent, empty strings included. The result is
     * declared as a plain list even though paging parameters are passed.
     */
    @GET("v{version}/masajid/list-masajid-by-searchkeys")
    suspend fun searchMasajid(
        @Path("version") version: String,
        @Query("cityID") cityId: Long?,
        @Query("msjName") nameQuery: String,
        @Query("MsjNumber") numberQuery: String,
        @Query("page") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("lang") language: String
    ): ApiResult<List<Masjid.MasjidDetails>, ErrorResponse>

    /**
     * The caller's source value is passed through unchanged, the same query that
     * getMaintenanceTypes takes.
     */
    @GET("v{version}/masajid/mosque-request-types")
    suspend fun getRequestTypes(
        @Path("version") version: String,
        @Query("lang") language: String,
        @Query("source") source: String
    ): ApiResult<List<Masjid.RequestType>, ErrorResponse>

    @GET("v{version}/masajid/mosque-maintenance-types")
    suspend fun getMaintenanceTypes(
        @Path("version") version: String,
        @Query("lang") language: String,
        @Query("source") source: String
    ): ApiResult<List<Masjid.MaintenanceType>, ErrorResponse>

    @POST("v{version}/masajid/create-new-masajid-request")
    suspend fun submitNewMasjidRequest(
        @Path("version") version: String,
        @Query("lang") language: String,
        @Body body: Masjid.MosqueFeedbackPayload
    ): ApiResult<Masjid.MasjidFeedbackResponse, ErrorResponse>

    @GET("v{version}/masajid/customer-payment-methods")
    suspend fun getPaymentMethods(
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<List<Masjid.PaymentMethod>, ErrorResponse>

    @GET("v{version}/masajid/cities")
    suspend fun getCities(
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<List<Masjid.City>, ErrorResponse>

    @GET("v{version}/masajid/mosque-land-cities")
    suspend fun getMosqueLandCities(
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<List<Masjid.MosqueLandCity>, ErrorResponse>

    @POST("v{version}/masajid/mosque-build-request")
    suspend fun submitMosqueBuildRequest(
        @Path("version") version: String,
        @Query("lang") language: String,
        @Body body: Masjid.BuildMasjidPayload
    ): ApiResult<Masjid.BuildMasjidResponse, ErrorResponse>

    /**
     * cityID and areaID are required Longs sent as queries, while getMosqueLandAreas puts the city
     * id in the path instead.
     */
    @GET("v{version}/masajid/MosqueLands")
    suspend fun getMosqueLands(
        @Path("version") version: String,
        @Query("cityID") cityId: Long,
        @Query("areaID") areaId: Long,
        @Query("lang") language: String
    ): ApiResult<List<Masjid.MosqueLand>, ErrorResponse>

    @GET("v{version}/masajid/mosque-land-areas/{cityID}")
    suspend fun getMosqueLandAreas(
        @Path("version") version: String,
        @Path("cityID") cityId: Long,
        @Query("lang") language: String
    ): ApiResult<List<Masjid.MosqueLandArea>, ErrorResponse>

    @GET("v{version}/masajid/terms-and-conditions/{termsId}")
    suspend fun getTermsAndConditions(
        @Path("version") version: String,
        @Path("termsId") termsId: Int,
        @Query("lang") language: String
    ): ApiResult<Masjid.TermsAndConditions, ErrorResponse>

    @GET("v{version}/masajid/customer-contact-methods")
    suspend fun getContactMethods(
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<List<Masjid.ContactMethod>, ErrorResponse>
}
