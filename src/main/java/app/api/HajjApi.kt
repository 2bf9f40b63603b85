/*
 * Maps each step of the pilgrim's Hajj flow onto a Retrofit suspend call. The steps are reference
 * lists (madhabs, relations, salary ranges, earlier years), registration and package choice, OTP
 * and family-member checks, file and contract uploads, and reads of cards, permits, travel and
 * videos. Every path starts with v{version}, and Long or Int path values are written as decimal
 * text, so recordId 42 gives hajj-card/42. Each result is an ApiResult whose error side is
 * ErrorResponse. The interface keeps no state; Retrofit builds one implementation from these
 * annotations.
 */
package app.api

import network.ApiResult
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Hajj
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The pilgrim side of the Hajj service (the operator side is HajjOperatorApi). Each call takes the
 * API version and the access token that HajjRepository resolves at call time.
 */
interface HajjApi {
    /**
     * The id is sent in the path of employee-card, not as a query, and the token goes out as the
     * Authorization header exactly as passed.
     */
    @GET("v{version}/hajj/employee-card/{id}")
    suspend fun checkStatus(
        @Path("id") id: String,
        @Path("version") version: String,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.EmployeeHajCard, ErrorResponse>

    @GET("v{version}/hajj/family-members")
    suspend fun fetchList(
        @Path("version") version: String,
        @Header("Authorization") token: String
    ): ApiResult<List<Hajj.FamilyMember>, ErrorResponse>

    /**
     * The id goes out as the eidNumber query parameter, not as a path segment, so Retrofit
     * URL-encodes it into the query string.
     */
    @GET("v{version}/hajj/is-registration-open")
    suspend fun fetchDetails(
        @Path("version") version: String,
        @Query("eidNumber") id: String,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.IsHajjRegistrationOpenResponse, ErrorResponse>

    /**
     * The id fills the {id} segment of request-otp. This is a GET with no body; the answer only
     * reports success.
     */
    @GET("v{version}/hajj/request-otp/{id}")
    suspend fun requestVerification(
        @Path("id") id: String,
        @Path("version") version: String,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.SuccessResponse, ErrorResponse>

    @GET("v{version}/hajj/hajj-data")
    suspend fun fetchOverview(
        @Path("version") version: String,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.HajjData, ErrorResponse>

    /**
     * The argument named otp fills the {eidNumber} segment of verify-identity. Apart from it, only
     * the version and the token are sent.
     */
    @GET("v{version}/hajj/verify-identity/{eidNumber}")
    suspend fun verifyOtp(
        @Path("eidNumber") otp: String,
        @Path("version") version: String,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.HajjResponse, ErrorResponse>

    @GET("v{version}/hajj/profile")
    suspend fun fetchProfile(
        @Path("version") version: String,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.HajjResponse, ErrorResponse>

    /**
     * The type is an Int path segment, so type 2 requests terms-and-conditions/2.
     */
    @GET("v{version}/hajj/terms-and-conditions/{type}")
    suspend fun fetchRecords(
        @Path("version") version: String,
        @Path("type") type: Int,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.TermsAndConditions, ErrorResponse>

    /**
     * The FeedbackPayload is serialized by the converter Retrofit was built with and sent as the
     * POST body.
     */
    @POST("v{version}/hajj/feedback")
    suspend fun submitFeedback(
        @Path("version") version: String,
        @Header("Authorization") token: String,
        @Body body: Hajj.FeedbackPayload
    ): ApiResult<Hajj.FeedbackResponse, ErrorResponse>

    @GET("v{version}/hajj/charity-salary-ranges")
    suspend fun getCharitySalaryRanges(
        @Path("version") version: String,
        @Header("Authorization") token: String
    ): ApiResult<List<Hajj.CharitySalaryRange>, ErrorResponse>

    /** The pilgrim a companion (mahram or murafiq) code names. */
    @GET("v{version}/hajj/relative/{hajUID}")
    suspend fun getRelative(
        @Path("hajUID") uid: String,
        @Path("version") version: String,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.Companion, ErrorResponse>

    @GET("v{version}/hajj/hajj-before-years")
    suspend fun getHajjBeforeYears(
        @Path("version") version: String,
        @Header("Authorization") token: String
    ): ApiResult<List<Hajj.HajjBeforeYear>, ErrorResponse>

    @GET("v{version}/hajj/madhabs")
    suspend fun getMadhabs(
        @Path("version") version: String,
        @Header("Authorization") token: String
    ): ApiResult<List<Hajj.Madhab>, ErrorResponse>

    @GET("v{version}/hajj/relations")
    suspend fun getRelations(
        @Path("version") version: String,
        @Header("Authorization") token: String
    ): ApiResult<List<Hajj.Relation>, ErrorResponse>

    /**
     * The Long recordId fills {hajID}, so 1001 requests hajj-card/1001.
     */
    @GET("v{version}/hajj/hajj-card/{hajID}")
    suspend fun fetchRecordById(
        @Path("hajID") recordId: Long,
        @Path("version") version: String,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.HajCard, ErrorResponse>

    /**
     * Posts the registration payload and answers with the same HajjResponse type that profile,
     * user-status and verify-identity return.
     */
    @POST("v{version}/hajj/register-uaepass")
    suspend fun registerUaePass(
        @Path("version") version: String,
        @Header("Authorization") token: String,
        @Body body: Hajj.HajjRegistrationPayload
    ): ApiResult<Hajj.HajjResponse, ErrorResponse>

    /**
     * Reads the details of one package. The recordId fills {packageID}, and lang selects the
     * response language.
     */
    @GET("v{version}/hajj/package-details/{packageID}")
    suspend fun updateRecord(
        @Path("version") version: String,
        @Path("packageID") recordId: Long,
        @Query("lang") language: String,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.PackageDetail, ErrorResponse>

    /**
     * The argument named timestamp fills the {permitID} segment, and the answer is read as
     * Hajj.Medical.
     */
    @GET("v{version}/hajj/permit/{permitID}")
    suspend fun fetchRecordsSince(
        @Path("permitID") timestamp: Long,
        @Path("version") version: String,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.Medical, ErrorResponse>

    /**
     * Posts the chosen package to select-package and reads a SelectCampaignResponse.
     */
    @POST("v{version}/hajj/select-package")
    suspend fun selectCampaign(
        @Path("version") version: String,
        @Header("Authorization") token: String,
        @Body body: Hajj.SelectCampaignPayload
    ): ApiResult<Hajj.SelectCampaignResponse, ErrorResponse>

    /**
     * Sends a CompleteRegistrationPayload, the same payload type that validateRegistration posts
     * to validate-registration.
     */
    @POST("v{version}/hajj/complete-registration")
    suspend fun completeRegistration(
        @Path("version") version: String,
        @Header("Authorization") token: String,
        @Body body: Hajj.CompleteRegistrationPayload
    ): ApiResult<Hajj.SuccessResponse, ErrorResponse>

    @POST("v{version}/hajj/validate-registration")
    suspend fun validateRegistration(
        @Path("version") version: String,
        @Header("Authorization") token: String,
        @Body body: Hajj.CompleteRegistrationPayload
    ): ApiResult<Hajj.SuccessResponse, ErrorResponse>

    /**
     * Reads a Paginated page of Package. Every argument is non-null, so all eleven query
     * parameters are sent on each call. The parameter package is backtick-quoted because package
     * is a Kotlin keyword.
     */
    @GET("v{version}/hajj/packages")
    suspend fun submitApplication(
        @Path("version") appVersion: String,
        @Query("fullName") fullName: String,
        @Query("dob") dob: Long,
        @Query("createdAt") createdAt: Long,
        @Query("phoneNumber") phoneNumber: String,
        @Query("name") name: Long,
        @Query("address") address: String,
        @Query("city") city: String,
        @Query("state") state: Long,
        @Query("package") `package`: Long,
        @Query("country") country: Int,
        @Query("remarks") remarks: String,
        @Header("Authorization") accessToken: String
    ): ApiResult<Hajj.Paginated<Hajj.Package>, ErrorResponse>

    /**
     * The String argument named type fills the {hajID} segment of travel-details.
     */
    @GET("v{version}/hajj/travel-details/{hajID}")
    suspend fun fetchPayload(
        @Path("version") version: String,
        @Path("hajID") type: String,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.TravelResponse, ErrorResponse>

    @GET("v{version}/hajj/video-guides")
    suspend fun fetchConfig(
        @Path("version") version: String,
        @Header("Authorization") token: String
    ): ApiResult<List<Hajj.VideoGuide>, ErrorResponse>

    @Multipart
    @POST("v{version}/hajj/upload-file")
    suspend fun uploadFile(
        @Path("version") version: String,
        @Query("type") type: String,
        @Part file: MultipartBody.Part,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.UploadFileResponse, ErrorResponse>

    /**
     * Posts no body. The appId fills the path, payload is sent as the type query and docUrl as its
     * own query, and Retrofit URL-encodes both.
     */
    @POST("v{version}/hajj/attachment/{appId}")
    suspend fun sendAttachmentForm(
        @Path("version") version: String,
        @Path("appId") appId: String,
        @Query("type") payload: String,
        @Query("docUrl") docUrl: String,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.SuccessResponse, ErrorResponse>

    @GET("v{version}/hajj/user-status")
    suspend fun fetchUserStatus(
        @Path("version") version: String,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.HajjResponse, ErrorResponse>

    @POST("v{version}/hajj/committee-request")
    suspend fun submitCommittee(
        @Path("version") version: String,
        @Header("Authorization") token: String,
        @Body body: Hajj.CommitteeRequestPayload
    ): ApiResult<Hajj.SuccessResponse, ErrorResponse>

    /**
     * The payload is sent as the code query and userId as another query, and the answer is an
     * AddFamilyMemberResponse.
     */
    @POST("v{version}/hajj/add-family-member/{appId}")
    suspend fun submitWithCode(
        @Path("version") version: String,
        @Path("appId") appId: String,
        @Query("code") payload: String,
        @Query("userId") userId: String,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.AddFamilyMemberResponse, ErrorResponse>

    /**
     * The ids travel as one string in the ids query, so several ids have to be joined into that
     * string before the call.
     */
    @POST("v{version}/hajj/delete-family-member/{appId}")
    suspend fun submitWithIds(
        @Path("version") version: String,
        @Path("appId") appId: String,
        @Query("ids") payload: String,
        @Query("userId") userId: String,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.SuccessResponse, ErrorResponse>

    /**
     * Posts no body. The field, code and value are all sent as query parameters.
     */
    @POST("v{version}/hajj/verify-family-member")
    suspend fun submitCode(
        @Path("version") version: String,
        @Query("field") field: String,
        @Query("code") code: String,
        @Query("value") value: String,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.SuccessResponse, ErrorResponse>

    /**
     * Like submitCode, but it sends a Long timestamp query in place of value and reads a
     * HajjResponse.
     */
    @POST("v{version}/hajj/verify-otp")
    suspend fun submitTimestamped(
        @Path("version") version: String,
        @Query("field") field: String,
        @Query("code") code: String,
        @Query("timestamp") timestamp: Long,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.HajjResponse, ErrorResponse>

    /**
     * Posts no body. The param and value go out as query parameters.
     */
    @POST("v{version}/hajj/secure-form")
    suspend fun submitSecure(
        @Path("version") version: String,
        @Query("param") param: String,
        @Query("value") value: String,
        @Header("Authorization") token: String
    ): ApiResult<Hajj.SuccessResponse, ErrorResponse>

    /** Sends a contract PDF to be signed, as part of the UAE PASS signing process. */
    @Multipart
    @POST("v{version}/hajj/upload-contract/{processId}")
    suspend fun uploadPdf(
        @Path("version") version: String,
        @Path("processId") processId: String,
        @Query("timestamp") timestampMillis: Long,
        @Part file: MultipartBody.Part,
        @Query("fileName") fileName: String,
        @Query("platform") platform: String,
        @Query("lang") language: String
    ): ApiResult<Hajj.UploadFileResponse, ErrorResponse>

    /**
     * Reads a single PackageMaster object, not a list, and sends lang along with the token.
     */
    @GET("v{version}/hajj/package-masters")
    suspend fun fetchPackages(
        @Path("version") version: String,
        @Header("Authorization") token: String,
        @Query("lang") language: String
    ): ApiResult<Hajj.PackageMaster, ErrorResponse>
}
