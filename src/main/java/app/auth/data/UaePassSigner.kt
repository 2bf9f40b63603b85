/*
 * Drives a document-signing flow against a signing API. It gets a client token with HTTP Basic
 * credentials, then downloads a PDF with a bearer token and posts it as a multipart form, together
 * with a JSON process description, to open a sign process. A separate path downloads a file and
 * uploads it through the document API under a random PDF name. Turning a download into a request
 * body runs on the IO dispatcher.
 */
package app.auth.data

import android.content.Context
import android.util.Base64
import app.api.HajjApi
import app.api.UaePassSignApi
import app.data.repository.RemoteConfigHelper
import app.data.repository.SettingsStore
import com.velleza.android.data.entities.UaePassSign
import com.velleza.android.data.entities.Hajj.UploadFileResponse as StatusResponse
import com.velleza.android.util.Language
import com.velleza.android.util.PdfTempFileCreator
import network.ApiResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.UUID

class UaePassSigner(
    private val appContext: Context,
    val authApi: UaePassSignApi,
    private val documentApi: HajjApi,
    private val sessionStore: SettingsStore,
    private val deviceIdProvider: RemoteConfigHelper
) {
    /**
     * Used only to build request bodies from downloaded responses off the calling thread.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    suspend fun buildSignRequestBody(): RequestBody {
        // The stored language picks the UI locale in the JSON below: Arabic gives ar_AE, and any
        // other value gives en_US.
        val currentLanguage = sessionStore.getSettings().language
        // Asks for a PAdES signature in a field named Haj on the last page, in a 160 by 60 box at
        // x 105, y 410. trimIndent strips the leading spaces that all lines share.
        val signRequestJson = """
    {
      "process_type": "urn:safelayer:eidas:processes:document:sign:esigp",
      "labels": [ [ "digitalid", "server", "qualified" ] ],
      "signer": {
        "signature_policy_id": "urn:safelayer:eidas:policies:sign:document:pdf",
        "parameters": {
          "type": "pades-baseline",
          "signature_field": {
            "name": "Haj",
            "location": {
              "page": {
                "number": "last"
              },
              "rectangle": {
                "x": 105,
                "y": 410,
                "height": 60,
                "width": 160
              }
            },
            "appearance": {
              "signature_details": {
                "details": [
                  {
                    "type": "subject",
                    "title": ""
                  },
                  {
                    "type": "date",
                    "title": "Signature Date: "
                  }
                ]
              }
            }
          }
        }
      },
      "ui_locales": [ "${if(currentLanguage == Language.Arabic) "ar_AE" else "en_US"}" ],
      "finish_callback_url": "awqafapp://uaepass.sign",
      "views": { "document_agreement": { "skip_server_id": "true" } },
      "timestamp": {
        "provider_id": "urn:uae:tws:generation:policy:digitalid"
      }
    }
""".trimIndent()
        return signRequestJson.toRequestBody("application/json".toMediaType())
    }

    suspend fun fetchUserProfile(url: String, token: String?): RequestBody? {
        val response = authApi.downloadFile(url, "Bearer $token")
        // Returns null when PdfTempFileCreator yields no body, and signDocument turns that into a
        // null result.
        return withContext(ioDispatcher) { com.velleza.android.util.PdfTempFileCreator(response, appContext).createBody() }
    }

    suspend fun fetchClientToken(): UaePassSign.TokenResponse {
        val clientId = "YOUR_CLIENT_ID"
        val client_Secret = "YOUR_CLIENT_SECRET"
        // Joins the two values with a colon and Base64-encodes the UTF-8 bytes with NO_WRAP, so no
        // line break enters the Basic Authorization header.
        val authBody =
            "$clientId:$client_Secret".toByteArray(Charsets.UTF_8).let {
                Base64.encodeToString(it, Base64.NO_WRAP)
            }

        return authApi.getSignToken("Basic $authBody")
    }

    suspend fun signDocument(accessToken: String, url: String): UaePassSign.SignProcess.Response? {

        val fileBody = fetchUserProfile(url, accessToken)
            ?: return null
        val file = buildSignRequestBody()

        // A fresh random UUID is the boundary. The form carries the JSON as part "process" and the
        // PDF as part "document" with filename temp.pdf.
        val multipartBody = MultipartBody.Builder(UUID.randomUUID().toString())
            .setType(MultipartBody.FORM)
            .addFormDataPart("process", null, file)
            .addFormDataPart("document", "temp.pdf", fileBody)
            .build()

        return authApi.createSignProcess("Bearer $accessToken", multipartBody)
    }

    suspend fun uploadPdfForSigning(
        timestampMillis: Long,
        processId: String,
        fileUrl: String,
        fileName: String,
        accessToken: String
    ): ApiResult<StatusResponse, Any?> {
        // Unlike signDocument, a missing body here gives an UnknownError wrapping an IOException
        // instead of null.
        val response = authApi.downloadFile(fileUrl, "Bearer $accessToken")
        val fileBody = withContext(ioDispatcher) { com.velleza.android.util.PdfTempFileCreator(response, appContext).createBody() }
        // The first eight characters of a random UUID name the upload, for example 1a2b3c4d.pdf.
        val id = UUID.randomUUID().toString().substring(0, 8)
        val pdf = "$id.pdf"
        val file = fileBody?.let { MultipartBody.Part.createFormData("file", pdf, it) }
            ?: return ApiResult.UnknownError(IOException("File cannot be handled"), null)
        // Sends the remote API version, the process id, the timestamp, the file part and the
        // caller's file name, with platform and language fixed to ANDROID and ar.
        return documentApi.uploadPdf(
            deviceIdProvider.getApiVersion(),
            processId, timestampMillis, file, fileName,
            "ANDROID", "ar"
        )
    }


}
