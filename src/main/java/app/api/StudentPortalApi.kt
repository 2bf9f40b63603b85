/*
 * Retrofit contract for the student portal calls under v{version}/quran-center. They validate a
 * student, browse library folders and items, list pending dues and payment history, generate a
 * receipt, load a profile and check mobile visibility. Most calls carry lang and a Source query
 * parameter, and the student-specific ones send eidNumber under a query key that differs by
 * endpoint (EID or StudentEid). Only generateReceipt is a POST, and it sends its data as a body.
 */
package app.api

import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.StudentPortal
import network.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StudentPortalApi {

    @GET("v{version}/quran-center/student-portal-validate-user")
    suspend fun validateStudentUser(
        @Path("version") version: String,
        @Query("lang") lang: String,
        @Query("Source") source: String,
        @Query("EID") eidNumber: String
    ): ApiResult<StudentPortal.StudentDashboardResponse, ErrorResponse>

    @GET("v{version}/quran-center/student-portal-library-folders")
    suspend fun getLibraryFolders(
        @Path("version") version: String,
        @Query("lang") lang: String,
        @Query("Source") source: String
    ): ApiResult<List<StudentPortal.LibraryFolder>, ErrorResponse>

    /**
     * Search passes folderID as a query parameter and returns a plain list, while getLibraryPage
     * puts it in the path and returns a LibraryPaginated wrapper.
     */
    @GET("v{version}/quran-center/student-portal-library")
    suspend fun searchLibrary(
        @Path("version") version: String,
        @Query("search") search: String,
        @Query("folderID") folderId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("lang") lang: String,
        @Query("Source") source: String
    ): ApiResult<List<StudentPortal.LibraryDetails>, ErrorResponse>

    /**
     * Retrofit appends queries in parameter order, so version "1", folder 5, page 2, size 20, lang
     * "en" and source "app" give
     * v1/quran-center/student-portal-library/5?page=2&pageSize=20&lang=en&Source=app.
     */
    @GET("v{version}/quran-center/student-portal-library/{folderID}")
    suspend fun getLibraryPage(
        @Path("version") version: String,
        @Path("folderID") folderId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("lang") lang: String,
        @Query("Source") source: String
    ): ApiResult<StudentPortal.LibraryPaginated<StudentPortal.LibraryDetails>, ErrorResponse>

    @GET("v{version}/quran-center/student-portal-pending-dues")
    suspend fun getPendingDues(
        @Path("version") version: String,
        @Query("lang") lang: String,
        @Query("Source") source: String,
        @Query("EID") eidNumber: String
    ): ApiResult<List<StudentPortal.PendingDueResponse>, ErrorResponse>

    @POST("v{version}/quran-center/student-portal-generate-receipt")
    suspend fun generateReceipt(
        @Path("version") version: String,
        @Query("lang") lang: String,
        @Body body: StudentPortal.GenerateReceiptPayload
    ): ApiResult<StudentPortal.GenerateReceiptResponse, ErrorResponse>

    /**
     * Unlike the other student calls, this one sends no Source parameter, only lang and EID.
     */
    @GET("v{version}/quran-center/student-portal-payment-history")
    suspend fun getPaymentHistory(
        @Path("version") version: String,
        @Query("lang") lang: String,
        @Query("EID") eidNumber: String
    ): ApiResult<List<StudentPortal.PaymentHistory>, ErrorResponse>

    /**
     * The same eidNumber argument is sent under the StudentEid key here, not EID.
     */
    @GET("v{version}/quran-center/student-portal-student-profile")
    suspend fun getStudentProfile(
        @Path("version") version: String,
        @Query("lang") lang: String,
        @Query("Source") source: String,
        @Query("StudentEid") eidNumber: String
    ): ApiResult<StudentPortal.StudentProfile, ErrorResponse>

    /**
     * The response body is read as a single Boolean rather than as a model object.
     */
    @GET("v{version}/quran-center/student-portal-visible-on-mobile")
    suspend fun isVisibleOnMobile(
        @Path("version") version: String,
        @Query("lang") lang: String,
        @Query("Source") source: String,
        @Query("EID") eidNumber: String
    ): ApiResult<Boolean, ErrorResponse>

}
