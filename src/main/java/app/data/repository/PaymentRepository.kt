/*
 * Wraps two remote APIs behind suspend functions that keep no state between calls, so callers can
 * invoke them in any order. Each method reads the language through language() and, for portal
 * calls, then fetches the API version. It passes both, with the caller's values, to the matching
 * API method. Payment-service methods first build a payload object from their arguments. Results
 * are returned as the API produced them.
 */
package app.data.repository

import app.api.PaymentServiceApi
import app.api.StudentPortalApi
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.PaymentService
import com.velleza.android.data.entities.StudentPortal
import config.ApiDefaults
import locale.AppLinks
import network.ApiResult

/**
 * Every request formats the language stored in settings. Portal calls take their API version
 * from remote config, while payment-service calls use the fixed default version.
 */
class PaymentRepository(
    private val userPrefRepo: SettingsStore,
    private val api: StudentPortalApi,
    private val paymentServiceApi: PaymentServiceApi,
    private val remoteConfigRepo: RemoteConfigHelper,
) {
    /**
     * Passes the ID with the fixed "ANDROID" platform string, and returns the result with no
     * mapping.
     */
    suspend fun validateStudentUser(eidNumber: String): ApiResult<StudentPortal.StudentDashboardResponse, ErrorResponse> {
        val language = language()
        val apiVersion = remoteConfigRepo.getApiVersion()
        return api.validateStudentUser(
            apiVersion,
            language,
            "ANDROID",
            eidNumber
        )
    }

    suspend fun getLibraryPage(
        folderId: Int,
        page: Int,
        pageSize: Int,
    ): ApiResult<StudentPortal.LibraryPaginated<StudentPortal.LibraryDetails>, ErrorResponse> {
        val language = language()
        val apiVersion = remoteConfigRepo.getApiVersion()
        // The paging values come before language and platform here, whereas most other portal
        // calls send language and platform right after the version.
        return api.getLibraryPage(apiVersion, folderId, page, pageSize, language, "ANDROID")
    }

    suspend fun generateReceipt(txnId: Long, payload: List<Long>, amount: Long): ApiResult<StudentPortal.GenerateReceiptResponse, ErrorResponse> {
        // The amount is passed by name as totalAmount, while the ID and list are positional.
        val body = StudentPortal.GenerateReceiptPayload(txnId, payload, totalAmount = amount)
        return language().let { remoteConfigRepo.getApiVersion().let { apiVersionV -> api.generateReceipt(apiVersionV, it, body) } }
    }

    suspend fun initiatePayment(
        accessCodeOrService: String,
        paymentDataUpdate: List<Long>,
        serviceId: Long?,
        merchantId: String,
        amount: Long?
    ): ApiResult<PaymentService.InitiatePaymentResponse, PaymentService.InitiatePaymentResponse> {
        // The payload takes amount and merchantId first, unlike this method's parameter order; the
        // nullable amount and serviceId are passed on as given.
        val body = PaymentService.InitiatePaymentPayload(amount, merchantId, accessCodeOrService, paymentDataUpdate, serviceId)
        // Error bodies are typed as InitiatePaymentResponse too, so callers read failures through
        // the same model as successes.
        return language().let { paymentServiceApi.initiatePayment(body, ApiDefaults.apiVersion, it) }
    }

    /**
     * The eidNumber parameter is sent as the last argument. The version argument itself comes
     * from remote config.
     */
    suspend fun isVisibleOnMobile(eidNumber: String): ApiResult<Boolean, ErrorResponse> {
        val language = language()
        val apiVersion = remoteConfigRepo.getApiVersion()
        return api.isVisibleOnMobile(apiVersion, language, "ANDROID", eidNumber)
    }

    /**
     * Reads the settings store on every call, so a language change applies to the next request
     * without recreating the repository.
     */
    suspend fun language() = AppLinks.toApiLanguage(userPrefRepo.getSettings().language)

    suspend fun getLibraryFolders(): ApiResult<List<StudentPortal.LibraryFolder>, ErrorResponse> {
        val language = language()
        val apiVersion = remoteConfigRepo.getApiVersion()
        return api.getLibraryFolders(apiVersion, language, "ANDROID")
    }

    suspend fun getPaymentHistory(studentId: String): ApiResult<List<StudentPortal.PaymentHistory>, ErrorResponse> {
        val language = language()
        val apiVersion = remoteConfigRepo.getApiVersion()
        // Unlike the other portal calls, no "ANDROID" platform string is sent: only version,
        // language and the student ID.
        return api.getPaymentHistory(apiVersion, language, studentId)
    }

    suspend fun getPendingDues(eidNumber: String): ApiResult<List<StudentPortal.PendingDueResponse>, ErrorResponse> {
        val language = language()
        val apiVersion = remoteConfigRepo.getApiVersion()
        return api.getPendingDues(apiVersion, language, "ANDROID", eidNumber)
    }

    suspend fun searchLibrary(keyword: String): ApiResult<List<StudentPortal.LibraryDetails>, ErrorResponse> {
        val language = language()
        val apiVersion = remoteConfigRepo.getApiVersion()
        // Only the keyword varies; the other numeric arguments are fixed, so every search sends
        // the same values.
        return api.searchLibrary(apiVersion, keyword, 0, 1, 30, language, "ANDROID")
    }

    /**
     * As in isVisibleOnMobile, the parameter goes last and the version comes from remote config.
     */
    suspend fun getStudentProfile(eidNumber: String): ApiResult<StudentPortal.StudentProfile, ErrorResponse> {
        val language = language()
        val apiVersion = remoteConfigRepo.getApiVersion()
        return api.getStudentProfile(apiVersion, language, "ANDROID", eidNumber)
    }

    /**
     * Unlike initiatePayment, amount and payload arrive as strings and go into
     * UpdatePaymentPayload unconverted.
     */
    suspend fun updatePayment(txnId: Long, payload: String, amount: String, metadata: String): ApiResult<PaymentService.UpdatePaymentResponse, PaymentService.UpdatePaymentResponse> {
        val body = PaymentService.UpdatePaymentPayload(txnId, payload, amount, metadata)
        return language().let {
            // Failures are typed as UpdatePaymentResponse, the same type as success.
            paymentServiceApi.updateTransaction(
                body,
                ApiDefaults.apiVersion,
                it
            )
        }
    }
}
