package app.data.repository

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import app.api.HajjOperatorApi
import app.api.PaymentGatewayApi
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.data.entities.Payment
import com.velleza.android.util.FileUploadUtils
import config.ApiDefaults
import java.io.IOException
import java.util.Locale
import network.ApiResult.ApiResultUnknown

/**
 * Thin wrapper over the two APIs. Every request carries the same API version constant and an
 * access token decrypted from preferences at the moment of the call.
 */
class HajjRemoteRepository(
    private val appContext: Context,
    private val userPrefRepo: SettingsStore,
    private val api: HajjOperatorApi,
    private val paymentApi : PaymentGatewayApi,
) {
    /**
     * The token is read again on each call, so a token replaced in preferences applies to the next
     * request without rebuilding this class.
     */
    suspend fun fetchByString(optionID: String) = api.getLicenseRenewalDetails(
        optionID,
        ApiDefaults.apiVersion,
        getAccessToken()
    )

    suspend fun fetchTokenRequest() = api.getAdvertisementMasters(
        ApiDefaults.apiVersion,
        getAccessToken()
    )

    suspend fun submitAdvertisement(request: HajjOperator.AdvertisementDetails) = api.submitAdvertisement(
        ApiDefaults.apiVersion,
        getAccessToken(),
        request
    )

    /**
     * The update is sent through the payment API on channel "1", not through the Hajj API.
     */
    suspend fun submitOperatorUpdate(
        companyId : String,
        officeLocation: String,
        operatorType: String,
        tradeLicenseNo: String
    ) = paymentApi.updatePaymentStatus(
        body = Payment.HajjOperatorUpdatePayload(
            companyId,
            officeLocation,
            operatorType,
            tradeLicenseNo,
            "MTA4LDE2OCw3OCwxMzYsMTExLDU5LDI3LDEyMywyMzgsMjM3LDIwMyw5LDgwLDMxLDE1OCwzLDE0NSwyMzksMTcwLDE1MSwyOSwyMTAsNDAsMTAwLDEyOCwyMDAsNDMsMTc1LDEzNCw1MSwxNTIsMjMsMjMwLDMyLDIwMywxNiw2NCwxLDIzMSwzNiwyMDcsMTE5LDE3NCw2NCwxODUsMTA5LDIxNywxOTEsMTEzLDE2LDEwMiwxNTAsMTkzLDI2LDM2LDE0MCwyNDAsMjI2LDI0MiwyMDgsMjQ0LDE3Nyw5MCw5Miw1MCwxMTQsMjMsMjQ4LDk2LDU2LDM5LDI0MCw1NSwxOTAsOSwyMDIsMjM4LDI0MCw3Nyw2MiwxMjksMjU1LDExMyw4Niw2OSw5OCwxNzQsMTE1LDEyMywxNjQsMTczLDE0NSwxNTcsMjMyLDIxMywxODksMTc0LDE0NSwxNzcsMjQ2LDE5OSw5NCw4MiwxMDIsMjcsMTY2LDU3LDE4MSwxMDEsNjYsMzQsNyw3MSwxMTQsMTM1LDE5NSwxMTIsODgsMTUxLDI0MSwxMDEsMTM4LDEzMywxNTYsMjE0LDExMCw4MCwzNA=="
        ),
        version = "1",
        language = getAccessToken(),
    )

    // Payment type "B" uses type 2 with amount 5000, any other type 1 with amount 10000
    suspend fun submitCheckout(
        paymentType: String,
        orderId: Long,
        year: Long
    ) = paymentApi.initiateCheckout(
        Payment.CheckoutPayload(
            if (paymentType == "B") 2 else 1, orderId, year, 1,
            if (paymentType == "B") 5000 else 10000,
            "MTA4LDE2OCw3OCwxMzYsMTExLDU5LDI3LDEyMywyMzgsMjM3LDIwMyw5LDgwLDMxLDE1OCwzLDE0NSwyMzksMTcwLDE1MSwyOSwyMTAsNDAsMTAwLDEyOCwyMDAsNDMsMTc1LDEzNCw1MSwxNTIsMjMsMjMwLDMyLDIwMywxNiw2NCwxLDIzMSwzNiwyMDcsMTE5LDE3NCw2NCwxODUsMTA5LDIxNywxOTEsMTEzLDE2LDEwMiwxNTAsMTkzLDI2LDM2LDE0MCwyNDAsMjI2LDI0MiwyMDgsMjQ0LDE3Nyw5MCw5Miw1MCwxMTQsMjMsMjQ4LDk2LDU2LDM5LDI0MCw1NSwxOTAsOSwyMDIsMjM4LDI0MCw3Nyw2MiwxMjksMjU1LDExMyw4Niw2OSw5OCwxNzQsMTE1LDEyMywxNjQsMTczLDE0NSwxNTcsMjMyLDIxMywxODksMTc0LDE0NSwxNzcsMjQ2LDE5OSw5NCw4MiwxMDIsMjcsMTY2LDU3LDE4MSwxMDEsNjYsMzQsNyw3MSwxMTQsMTM1LDE5NSwxMTIsODgsMTUxLDI0MSwxMDEsMTM4LDEzMywxNTYsMjE0LDExMCw4MCwzNA=="
        ),
        "1",
        getAccessToken()
    )

    /**
     * If the URI cannot be turned into a file part, no request is made. The caller gets an
     * ApiResultUnknown wrapping an IOException instead of a network result.
     */
    suspend fun uploadFileById(id: Long, fileUri: Uri) =
        FileUploadUtils.toFilePart(appContext, fileUri)?.let { filePart ->
            api.uploadAd(
                ApiDefaults.apiVersion,
                id,
                filePart,
                getAccessToken()
            )
        } ?: ApiResultUnknown(IOException("File cannot be handled"), null)

    /**
     * Same fallback as uploadFileById when the URI yields no file part.
     */
    suspend fun uploadFileByName(uploadName: String, fileUri: Uri) =
        FileUploadUtils.toFilePart(appContext, fileUri)?.let { filePart ->
            api.uploadFile(
                ApiDefaults.apiVersion,
                uploadName,
                filePart,
                getAccessToken()
            )
        } ?: ApiResultUnknown(IOException("File cannot be handled"), null)

    suspend fun submitWithAmount(amount: Long) = api.getEmployees(
        ApiDefaults.apiVersion,
        amount,
        getAccessToken()
    )

    suspend fun submitWithCode(optionID: String, code: String) = api.login(
        ApiDefaults.apiVersion,
        optionID,
        code,
        getAccessToken()
    )

    suspend fun submitOperatorAccess(
        operatorID: Long,
        isContractOtherThanSite: String,
        name: String,
        bankProfile: String,
        accommodationServices: String
    ) = api.updateOperatorAccess(
        ApiDefaults.apiVersion,
        getAccessToken(),
        body = HajjOperator.OperatorAccessPayload(
            isContractOtherThanSite,
            name,
            bankProfile,
            accommodationServices,
            operatorID
        )
    )

    suspend fun submitWorkPermitById(operatorID: Long) = api.getOperatorInfo(
        ApiDefaults.apiVersion,
        operatorID,
        getAccessToken()
    )

    suspend fun fetchWithId(operatorID: Long) = api.getJobs(
        ApiDefaults.apiVersion,
        getAccessToken(),
        operatorID
    )

    suspend fun submitEmployee(employee: HajjOperator.Employee) = api.saveEmployee(
        ApiDefaults.apiVersion,
        getAccessToken(),
        employee
    )

    suspend fun submitWithDates(
        optionID: String,
        date: String,
        forGuest: Int?,
        forOperator: Int?
    ) = api.getLicenseRenewList(
        ApiDefaults.apiVersion,
        optionID,
        date,
        forGuest,
        forOperator,
        getAccessToken()
    )

    /**
     * The third payload field is always sent as null from here.
     */
    suspend fun registerWorkPermit(jobCount: String, operatorID: Long, dueYears: Long) =
        api.registerEmployee(
            ApiDefaults.apiVersion,
            getAccessToken(),
            HajjOperator.RegisterWorkPermitPayload(
                jobCount,
                operatorID,
                "ANDROID",
                dueYears
            )
        )

    /**
     * Both a null and a blank license reach the API as null. For example, " " is sent as null and
     * "ABC" is sent unchanged. The arguments are passed by name, so optionID goes to operatorId and
     * date goes to type.
     */
    suspend fun submitWithOptionalCode(optionID: String, date: String, license: String?) =
        api.getLicenseRenewalRequest(
            operatorId = optionID,
            type = date,
            branchId = license?.run { license.ifBlank { null } },
            language = getAccessToken(),
            version = ApiDefaults.apiVersion
        )

    suspend fun submitWithPayloadRef(code: Long, role: String, tradeLicense: String) =
        api.validateEmployeeOtp(
            ApiDefaults.apiVersion,
            getAccessToken(),
            role, code, tradeLicense
        )

    suspend fun renewLicense(payload: HajjOperator.RenewLicensePayload) =
        api.requestLicenseRenewal(
            ApiDefaults.apiVersion,
            getAccessToken(),
            payload
        )

    suspend fun submitWithTokenAndLabel(operatorID: Long, reference: String) =
        api.getEmployeeDetails(
            ApiDefaults.apiVersion,
            getAccessToken(),
            operatorID,
            reference
        )

    suspend fun submitWithTokenAndRange(
        operatorID: Long,
        documentRefNo: String,
        from: Int?,
        to: Int?
    ) = api.getAdvertisementList(
        ApiDefaults.apiVersion,
        operatorID,
        documentRefNo,
        from,
        to,
        getAccessToken()
    )

    suspend fun sendWithToken(adNo: String) =
        api.getAdvertisementDetails(
            ApiDefaults.apiVersion,
            adNo,
            getAccessToken()
        )

    // The language code from the user preferences, sent as the lang parameter
    suspend fun getAccessToken() = userPrefRepo.getSettings().run {
        // Read on every call, and nothing is cached between requests.
        language.languageCode
    }

    /**
     * The extension is derived from the MIME type the resolver reports, not from the file name.
     * The result is null when the resolver gives no type or no extension is known for it.
     */
    fun getFileExtension(uri: Uri): String? {
        val contentResolver = appContext.contentResolver
        val mimeType = contentResolver.getType(uri)
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        return extension?.lowercase(Locale.getDefault())
    }
    /**
     * Content URIs ask the resolver for the type. Any other scheme derives it from the extension
     * in the URI string.
     */
    fun getMimeType(uri: Uri): String? {
        val contentResolver = appContext.contentResolver
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                contentResolver.getType(uri)
            }
            else -> {
                val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                // The extension is lowercased before lookup. An unknown extension gives a null
                // MIME type.
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension!!.lowercase(Locale.getDefault()))
            }
        }
    }

}
