/*
 * Retrofit contract for a signing service: getting a token, creating and deleting signer
 * processes, and downloading files.
 */
package app.api

import com.velleza.android.data.entities.UaePassSign
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url
import okhttp3.MultipartBody

interface UaePassSignApi {

    @GET
    @Streaming
    suspend fun downloadFile(
        @Url url: String,
        @Header("Authorization") token: String,
    ): ResponseBody

    @POST("trustedx-authserver/oauth/main-as/token?grant_type=client_credentials&scope=urn%3Asafelayer%3Aeidas%3Asign%3Aprocess%3Adocument")
    suspend fun getSignToken(
        @Header("Authorization") credential: String,
    ): UaePassSign.TokenResponse

    @POST("trustedx-resources/esignsp/v2/signer_processes")
    suspend fun createSignProcess(
        @Header("Authorization") token: String,
        @Body requestBody: MultipartBody,
    ): UaePassSign.SignProcess.Response

    /**
     * Returning Response<Unit> hands the status code to the caller instead of throwing on a
     * non-2xx reply.
     */
    @DELETE("trustedx-resources/esignsp/v2/signer_processes/{documentId}")
    suspend fun deleteSignProcess(
        @Header("Authorization") token: String,
        @Path("documentId") documentId: String,
    ): Response<Unit>

}
