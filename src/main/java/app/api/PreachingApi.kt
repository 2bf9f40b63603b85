/*
 * Serves religious lecture features: organization lookup, mosque lectures over a date range, form
 * masters, plan titles, subject ids and creating a lecture request. getOrganizationDetails,
 * getSubjectId and createLectureRequest send no lang, and getPlanTitles sends it as a path
 * segment.
 */
package app.api

import network.ApiResult
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Preaching
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PreachingApi {
    @GET("v{version}/religious-lectures/organization-details")
    suspend fun getOrganizationDetails(
        @Path("version") version: String,
        @Query("aWQAFUserID") aWQAFUserID: Long,
        @Query("email") email: String
    ): ApiResult<Preaching.OrganizationDetail, ErrorResponse>

    /**
     * Retrofit matches lectDatefrom and lectDateTo by exact name, so their differing
     * capitalisation must stay in step with the URL template.
     */
    @GET("v{version}/religious-lectures/mosque-lectures-list/{branchID}/{lectDatefrom}/{lectDateTo}")
    suspend fun getMosqueLectures(
        @Path("version") version: String,
        @Path("branchID") branchId: Long,
        @Path("lectDatefrom") lectDatefrom: String,
        @Path("lectDateTo") lectDateTo: String,
        @Query("lang") language: String
    ): ApiResult<List<Preaching.MosqueLecture>, ErrorResponse>

    @GET("v{version}/religious-lectures/all-masters")
    suspend fun getPreachingFormMasters(
        @Path("version") version: String,
        @Query("lang") language: String
    ): ApiResult<Preaching.PreachingFormMaster, ErrorResponse>

    /**
     * The template order is planYear, planTypeId, lang while the parameters are declared
     * differently; binding is by name, and subjectTypeId fills planTypeId.
     */
    @GET("v{version}/religious-lectures/preach-plan-titles/{planYear}/{planTypeId}/{lang}")
    suspend fun getPlanTitles(
        @Path("planTypeId") subjectTypeId: Int,
        @Path("version") version: String,
        @Path("lang") language: String,
        @Path("planYear") planYear: Int
    ): ApiResult<List<Preaching.PlanTitle>, ErrorResponse>

    /**
     * planDate is a preformatted string path segment, and the success type is a bare Int rather
     * than an object.
     */
    @GET("v{version}/religious-lectures/subject-id/{planTypeId}/{planDate}")
    suspend fun getSubjectId(
        @Path("planTypeId") subjectTypeId: Int,
        @Path("planDate") planDate: String,
        @Path("version") version: String
    ): ApiResult<Int, ErrorResponse>

    @POST("v{version}/religious-lectures/create-lecturing-request")
    suspend fun createLectureRequest(
        @Body body: Preaching.LectureRequestPayload,
        @Path("version") version: String
    ): ApiResult<Preaching.LectureRequestResult, ErrorResponse>
}
