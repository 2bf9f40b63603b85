/*
 * Wraps the operator API and the payment gateway API in suspend functions that add an API version
 * and the user's language code to each request. Every network method calls language() first, which
 * reads the settings store, then forwards its arguments to one endpoint and returns that
 * endpoint's result. The two upload methods first turn a URI into a multipart part and return a
 * failure result without calling the API when that conversion gives null. Two helpers derive a
 * file extension or MIME type from a URI through the content resolver and MimeTypeMap.
 */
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
 * The context supplies the content resolver and file conversion, the settings store supplies the
 * language, operator calls go to api and payment calls go to paymentApi.
 */
class HajjRemoteRepository(
    private val appContext: Context,
    private val userPrefRepo: SettingsStore,
    private val api: HajjOperatorApi,
    private val paymentApi : PaymentGatewayApi,
) {
    /**
     * Arguments are positional, so their order must match the api method; here the version and
     * language follow the application id.
     */
    suspend fun getLicenseRenewalDetails(applicationId: String) = api.getLicenseRenewalDetails(
        applicationId,
        ApiDefaults.apiVersion,
        language()
    )

    suspend fun getAdvertisementMasters() = api.getAdvertisementMasters(
        ApiDefaults.apiVersion,
        language()
    )

    suspend fun submitAdvertisement(request: HajjOperator.AdvertisementDetails) = api.submitAdvertisement(
        ApiDefaults.apiVersion,
        language(),
        request
    )

    /**
     * Goes to the payment gateway rather than the operator API and sends the literal version "1"
     * instead of ApiDefaults.apiVersion; named arguments keep this call independent of the
     * gateway's parameter order.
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
        language = language(),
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
        language()
    )

    /**
     * If toFilePart returns null for the URI, no request is made and an ApiResultUnknown wrapping
     * an IOException is returned, so callers get a failure result instead of a thrown exception.
     */
    suspend fun uploadFileById(id: Long, fileUri: Uri) =
        FileUploadUtils.toFilePart(appContext, fileUri)?.let { filePart ->
            api.uploadAd(
                ApiDefaults.apiVersion,
                id,
                filePart,
                language()
            )
        } ?: ApiResultUnknown(IOException("File cannot be handled"), null)

    /**
     * Same conversion and fallback as uploadFileById, but the part is addressed by uploadName and
     * sent to uploadFile instead of uploadAd.
     */
    suspend fun uploadFileByName(uploadName: String, fileUri: Uri) =
        FileUploadUtils.toFilePart(appContext, fileUri)?.let { filePart ->
            api.uploadFile(
                ApiDefaults.apiVersion,
                uploadName,
                filePart,
                language()
            )
        } ?: ApiResultUnknown(IOException("File cannot be handled"), null)

    suspend fun getEmployees(operatorId: Long) = api.getEmployees(
        ApiDefaults.apiVersion,
        operatorId,
        language()
    )

    suspend fun login(username: String, password: String) = api.login(
        ApiDefaults.apiVersion,
        username,
        password,
        language()
    )

    /**
     * The payload takes operatorID as its last field although it is the first parameter here, so
     * any reordering must follow the payload constructor, not this signature.
     */
    suspend fun submitOperatorAccess(
        operatorID: Long,
        isContractOtherThanSite: String,
        name: String,
        bankProfile: String,
        accommodationServices: String
    ) = api.updateOperatorAccess(
        ApiDefaults.apiVersion,
        language(),
        body = HajjOperator.OperatorAccessPayload(
            isContractOtherThanSite,
            name,
            bankProfile,
            accommodationServices,
            operatorID
        )
    )

    suspend fun getOperatorInfo(operatorID: Long) = api.getOperatorInfo(
        ApiDefaults.apiVersion,
        operatorID,
        language()
    )

    /**
     * Unlike getOperatorInfo, language comes before operatorID here, matching this api method's
     * own parameter order.
     */
    suspend fun getJobs(operatorID: Long) = api.getJobs(
        ApiDefaults.apiVersion,
        language(),
        operatorID
    )

    suspend fun submitEmployee(employee: HajjOperator.Employee) = api.saveEmployee(
        ApiDefaults.apiVersion,
        language(),
        employee
    )

    /**
     * Null pageNo and pageSize are forwarded unchanged as null, alongside the string operator and
     * branch ids.
     */
    suspend fun getLicenseRenewList(
        operatorId: String,
        branchId: String,
        pageNo: Int?,
        pageSize: Int?
    ) = api.getLicenseRenewList(
        ApiDefaults.apiVersion,
        operatorId,
        branchId,
        pageNo,
        pageSize,
        language()
    )

    /**
     * The payload carries the fixed platform tag "ANDROID" between operatorID and dueYears;
     * jobCount stays a String as received.
     */
    suspend fun registerWorkPermit(jobCount: String, operatorID: Long, dueYears: Long) =
        api.registerEmployee(
            ApiDefaults.apiVersion,
            language(),
            HajjOperator.RegisterWorkPermitPayload(
                jobCount,
                operatorID,
                "ANDROID",
                dueYears
            )
        )

    /**
     * Both a null and a blank branchId reach the API as null. For example, " " is sent as null and
     * "ABC" is sent unchanged. The arguments are passed by name.
     */
    suspend fun getLicenseRenewalRequest(operatorId: String, type: String, branchId: String?) =
        api.getLicenseRenewalRequest(
            operatorId = operatorId,
            type = type,
            branchId = branchId?.run { branchId.ifBlank { null } },
            language = language(),
            version = ApiDefaults.apiVersion
        )

    /**
     * The api receives otp, operatorId, eidNumber, which differs from this function's parameter
     * order, so both must stay in step with the api signature.
     */
    suspend fun validateEmployeeOtp(operatorId: Long, otp: String, eidNumber: String) =
        api.validateEmployeeOtp(
            ApiDefaults.apiVersion,
            language(),
            otp, operatorId, eidNumber
        )

    suspend fun renewLicense(payload: HajjOperator.RenewLicensePayload) =
        api.requestLicenseRenewal(
            ApiDefaults.apiVersion,
            language(),
            payload
        )

    /**
     * Here language precedes operatorID and eidNumber, unlike getEmployees, where operatorId comes
     * before language.
     */
    suspend fun getEmployeeDetails(operatorID: Long, eidNumber: String) =
        api.getEmployeeDetails(
            ApiDefaults.apiVersion,
            language(),
            operatorID,
            eidNumber
        )

    /**
     * searchText is passed as given, even when empty; paging values may be null, as in
     * getLicenseRenewList.
     */
    suspend fun getAdvertisementList(
        operatorID: Long,
        searchText: String,
        pageNo: Int?,
        pageSize: Int?
    ) = api.getAdvertisementList(
        ApiDefaults.apiVersion,
        operatorID,
        searchText,
        pageNo,
        pageSize,
        language()
    )

    suspend fun getAdvertisementDetails(adNo: String) =
        api.getAdvertisementDetails(
            ApiDefaults.apiVersion,
            adNo,
            language()
        )

    // The language code from the user preferences, sent as the lang parameter
    suspend fun language() = userPrefRepo.getSettings().run {
        // Read on every call, and nothing is cached between requests.
        language.languageCode
    }

    /**
     * Asks the content resolver for the MIME type, then maps that type back to an extension with
     * MimeTypeMap and lowercases it with the default locale; the result is null when no extension
     * is found for that type.
     */
    fun getFileExtension(uri: Uri): String? {
        val contentResolver = appContext.contentResolver
        val mimeType = contentResolver.getType(uri)
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        // Lowercasing means a type that maps to "JPG" is returned as "jpg", so callers can compare
        // against lowercase names.
        return extension?.lowercase(Locale.getDefault())
    }
    /**
     * Chooses the source of the type by scheme: content URIs ask the resolver, and every other
     * scheme derives the type from the extension in the URI text.
     */
    fun getMimeType(uri: Uri): String? {
        val contentResolver = appContext.contentResolver
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                // The resolver's answer is returned as is, which may be null if the provider
                // reports no type.
                contentResolver.getType(uri)
            }
            else -> {
                val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension!!.lowercase(Locale.getDefault()))
            }
        }
    }

}
