/*
 * Declares the Quran center registration endpoints: lookups for branches, areas, center types,
 * live types, timeslots and special cases, availability and registration checks, file upload,
 * registration submit, OTP validation, terms and a center search. Calls about one person identify
 * them by SSOuserID, and verification and OTP validation add an EID value. getAreas narrows by a
 * branch id, and getQuranCenters needs branch, area and center type ids together.
 */
package app.api

import network.ApiResult
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.QuranCenter
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface QuranCenterApi {
    @GET("v{version}/quran-center/quran-center-branches")
    suspend fun getBranches(
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<List<QuranCenter.Branch>, ErrorResponse>

    /**
     * The availability check takes no user identifier, only lang.
     */
    @GET("v{version}/quran-center/check-quran-center-registration-availability")
    suspend fun checkRegistrationAvailability(
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<QuranCenter.AvailabilityResponse, ErrorResponse>

    /**
     * Returns one BeneficiaryResponse for the given SSOuserID and EID, while
     * getBeneficiaryRegistrations returns a list of the same type for the user alone.
     */
    @GET("v{version}/quran-center/verify-registration")
    suspend fun verifyRegistration(
        @Path("version") version: String,
        @Query("SSOuserID") ssoUserId: Long,
        @Query("EID") eid: String,
        @Query("lang") language: String
    ): ApiResult<QuranCenter.BeneficiaryResponse, ErrorResponse>

    @GET("v{version}/quran-center/quran-center-areas")
    suspend fun getAreas(
        @Path("version") version: String,
        @Query("branchID") branchId: Long,
        @Query("lang") language: String
    ): ApiResult<List<QuranCenter.Area>, ErrorResponse>

    @GET("v{version}/quran-center/quran-center-live-type")
    suspend fun getLiveTypes(
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<List<QuranCenter.LiveType>, ErrorResponse>

    @GET("v{version}/quran-center/quran-center-live-time-slot")
    suspend fun getLiveTimeslots(
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<List<QuranCenter.LiveTimeslot>, ErrorResponse>

    /**
     * The Kotlin name differs from its route, quran-center-types, so trace it by path rather than
     * by name.
     */
    @GET("v{version}/quran-center/quran-center-types")
    suspend fun getLearningMethods(
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<List<QuranCenter.LearningMethod>, ErrorResponse>

    @GET("v{version}/quran-center/special-cases")
    suspend fun getSpecialCases(
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<List<QuranCenter.SpecialCase>, ErrorResponse>

    @GET("v{version}/quran-center/beneficiary-registrations")
    suspend fun getBeneficiaryRegistrations(
        @Path("version") version: String,
        @Query("SSOuserID") ssoUserId: Long,
        @Query("lang") language: String
    ): ApiResult<List<QuranCenter.BeneficiaryResponse>, ErrorResponse>

    @Headers("Accept: */*")
    @Multipart
    @POST("v{version}/quran-center/upload-file")
    suspend fun uploadFile(
        @Path("version") version: String,
        @Part fileInput: MultipartBody.Part,
        @Query("lang") language: String
    ): ApiResult<QuranCenter.UploadFileResponse, ErrorResponse>

    /**
     * The route ends in v2s1, and the result type is the same RegistrationResult that validateOtp
     * returns.
     */
    @POST("v{version}/quran-center/quran-center-registration-v2s1")
    suspend fun submitRegistration(
        @Body body: QuranCenter.RegistrationPayload,
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<QuranCenter.RegistrationResult, ErrorResponse>

    /**
     * The OTP key here is lowercase otp, whereas the hajj employee check sends OTP; Retrofit sends
     * each key exactly as written.
     */
    @GET("v{version}/quran-center/validate-otp")
    suspend fun validateOtp(
        @Path("version") version: String,
        @Query("otp") otp: String,
        @Query("SSOuserID") ssoUserId: Long,
        @Query("EID") eid: String,
        @Query("lang") language: String
    ): ApiResult<QuranCenter.RegistrationResult, ErrorResponse>

    @GET("v{version}/quran-center/terms-and-conditions/{termsId}")
    suspend fun getTermsAndConditions(
        @Path("version") version: String,
        @Path("termsId") termsId: Int,
        @Query("lang") language: String
    ): ApiResult<QuranCenter.TermsAndConditions, ErrorResponse>

    /**
     * All three ids are non-null Longs, so branchID, areaID and centerTypeID are always sent
     * together.
     */
    @GET("v{version}/quran-center/quran-centers")
    suspend fun getQuranCenters(
        @Path("version") version: String,
        @Query("branchID") branchId: Long,
        @Query("areaID") areaId: Long,
        @Query("centerTypeID") centerTypeId: Long,
        @Query("lang") language: String
    ): ApiResult<List<QuranCenter.QuranCenterDetail>, ErrorResponse>
}
