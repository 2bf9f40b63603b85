/*
 * Declares the hajj operator endpoints used with Retrofit: operator login, info and access
 * updates, employee registration, saving, lookup and OTP checks, job lists, advertisements, file
 * and ad uploads, and license renewal lists, requests and details. Every method is a suspend call
 * whose relative URL starts with a v{version} segment filled from its version argument, and every
 * one also sends a lang query parameter. Each response is declared as ApiResult with a feature
 * type first and ErrorResponse second.
 */
package app.api

import network.ApiResult
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Hajj
import com.velleza.android.data.entities.HajjOperator
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface HajjOperatorApi {
    @POST("v{version}/hajj/register-employee")
    suspend fun registerEmployee(
        @Path("version") version: String,
        @Query("lang") language: String,
        @Body body: HajjOperator.RegisterWorkPermitPayload
    ): ApiResult<HajjOperator.RegisterWorkPermitResponse, ErrorResponse>

    @POST("v{version}/hajj/save-employee")
    suspend fun saveEmployee(
        @Path("version") version: String,
        @Query("lang") language: String,
        @Body body: HajjOperator.Employee
    ): ApiResult<HajjOperator.SaveEmployeeResponse, ErrorResponse>

    /**
     * The operator id travels as the operatorID query here, whereas getEmployees puts it in the
     * path; the Long is rendered as text, so 42 becomes operatorID=42.
     */
    @GET("v{version}/hajj/jobs")
    suspend fun getJobs(
        @Path("version") version: String,
        @Query("lang") language: String,
        @Query("operatorID") operatorId: Long
    ): ApiResult<List<HajjOperator.Job>, ErrorResponse>

    @GET("v{version}/hajj/employees/{operatorId}")
    suspend fun getEmployees(
        @Path("version") version: String,
        @Path("operatorId") operatorId: Long,
        @Query("lang") language: String
    ): ApiResult<HajjOperator.Paginated<HajjOperator.WorkPermit>, ErrorResponse>

    /**
     * The advertisement id is a String path segment and Retrofit URL-encodes it by default, so a
     * character such as a slash is escaped instead of adding a path level.
     */
    @GET("v{version}/hajj/hamla-advertisement-details/{advertisementAID}")
    suspend fun getAdvertisementDetails(
        @Path("version") version: String,
        @Path("advertisementAID") advertisementId: String,
        @Query("lang") language: String
    ): ApiResult<HajjOperator.AdvertisementDetails, ErrorResponse>

    @POST("v{version}/hajj/advertisement-request")
    suspend fun submitAdvertisement(
        @Path("version") version: String,
        @Query("lang") language: String,
        @Body body: HajjOperator.AdvertisementDetails
    ): ApiResult<HajjOperator.SaveEmployeeResponse, ErrorResponse>

    @GET("v{version}/hajj/advertisement-masters")
    suspend fun getAdvertisementMasters(
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<HajjOperator.AdvertisementMaster, ErrorResponse>

    /**
     * searchText is non-null and is always sent, so an empty string yields search= in the URL;
     * pageNo and pageSize are nullable, and Retrofit drops a null query parameter, so passing null
     * sends neither.
     */
    @GET("v{version}/hajj/advertisement-list/{operatorID}")
    suspend fun getAdvertisementList(
        @Path("version") version: String,
        @Path("operatorID") operatorId: Long,
        @Query("search") searchText: String,
        @Query("page") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("lang") language: String
    ): ApiResult<HajjOperator.Paginated<HajjOperator.AnnouncementPermitListItem>, ErrorResponse>

    @GET("v{version}/hajj/operator-info")
    suspend fun getOperatorInfo(
        @Path("version") version: String,
        @Query("operatorID") operatorId: Long,
        @Query("lang") language: String
    ): ApiResult<HajjOperator.HajjOperatorDetails, ErrorResponse>

    /**
     * Credentials go out as the LoginName and LoginPassword query values of a GET; Retrofit
     * URL-encodes them, so characters like & or + in the password arrive intact.
     */
    @GET("v{version}/hajj/operator-login")
    suspend fun login(
        @Path("version") version: String,
        @Query("LoginName") username: String,
        @Query("LoginPassword") password: String,
        @Query("lang") language: String
    ): ApiResult<HajjOperator.VerifyIdentity, ErrorResponse>

    @POST("v{version}/hajj/operator-access")
    suspend fun updateOperatorAccess(
        @Path("version") version: String,
        @Query("lang") language: String,
        @Body body: HajjOperator.OperatorAccessPayload
    ): ApiResult<Hajj.SuccessResponse, ErrorResponse>

    @Headers("Accept: */*")
    @Multipart
    @POST("v{version}/hajj/upload-file/{operatorID}")
    suspend fun uploadFile(
        @Path("version") version: String,
        @Path("operatorID") operatorId: String,
        @Part file: MultipartBody.Part,
        @Query("lang") language: String
    ): ApiResult<HajjOperator.UploadFileResponse, ErrorResponse>

    /**
     * This OTP check and getEmployeeDetails key the employee by the lowercase operatorid plus
     * eidNumber, while other calls spell the operator key operatorID.
     */
    @GET("v{version}/hajj/validate-otp-hamla-employee")
    suspend fun validateEmployeeOtp(
        @Path("version") version: String,
        @Query("lang") language: String,
        @Query("OTP") otp: String,
        @Query("operatorid") operatorId: Long,
        @Query("eidNumber") eidNumber: String
    ): ApiResult<Hajj.SuccessResponse, ErrorResponse>

    @GET("v{version}/hajj/employee-details")
    suspend fun getEmployeeDetails(
        @Path("version") version: String,
        @Query("lang") language: String,
        @Query("operatorid") operatorId: Long,
        @Query("eidNumber") eidNumber: String
    ): ApiResult<HajjOperator.EmployeeResponse, ErrorResponse>

    @GET("v{version}/hajj/license-renew-list/{operatorID}")
    suspend fun getLicenseRenewList(
        @Path("version") version: String,
        @Path("operatorID") operatorId: String,
        @Query("branchID") branchId: String,
        @Query("page") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("lang") language: String
    ): ApiResult<HajjOperator.Paginated<HajjOperator.LicenseInfo>, ErrorResponse>

    /**
     * branchId is nullable, so when it is null the branchID parameter is left out and only
     * operatorID, applType and lang are sent.
     */
    @GET("v{version}/hajj/renew-request")
    suspend fun getLicenseRenewalRequest(
        @Path("version") version: String,
        @Query("operatorID") operatorId: String,
        @Query("applType") type: String,
        @Query("branchID") branchId: String?,
        @Query("lang") language: String
    ): ApiResult<HajjOperator.LicenseRenewalApplication, ErrorResponse>

    @GET("v{version}/hajj/renew-request-details/{aid}")
    suspend fun getLicenseRenewalDetails(
        @Path("aid") aid: String,
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<HajjOperator.LicenseRenewalApplication, ErrorResponse>

    @Headers("Accept: */*")
    @Multipart
    @POST("v{version}/hajj/upload-Ads/{operatorID}")
    suspend fun uploadAd(
        @Path("version") version: String,
        @Path("operatorID") operatorId: Long,
        @Part file: MultipartBody.Part,
        @Query("lang") language: String
    ): ApiResult<HajjOperator.UploadFileResponse, ErrorResponse>

    @POST("v{version}/hajj/renew-license-request")
    suspend fun requestLicenseRenewal(
        @Path("version") version: String,
        @Query("lang") language: String,
        @Body body: HajjOperator.RenewLicensePayload
    ): ApiResult<HajjOperator.RenewLicenseResponse, ErrorResponse>
}
