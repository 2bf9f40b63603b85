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
 * Every request formats the auth token stored in settings. Portal calls take their API version
 * from remote config, while payment-service calls use the fixed default version.
 */
class PaymentRepository(
    private val userPrefRepo: SettingsStore,
    private val api: StudentPortalApi,
    private val paymentServiceApi: PaymentServiceApi,
    private val remoteConfigRepo: RemoteConfigHelper,
) {
    suspend fun loadPortalData(universityId: String): ApiResult<StudentPortal.StudentDashboardResponse, ErrorResponse> {
        val token = getAuthToken()
        val apiVersion = remoteConfigRepo.getApiVersion()
        return api.validateStudentUser(
            apiVersion,
            token,
            "ANDROID",
            universityId
        )
    }

    suspend fun loadPortalPage(
        pageNum: Int,
        limit: Int,
        rollNo: Int,
    ): ApiResult<StudentPortal.LibraryPaginated<StudentPortal.LibraryDetails>, ErrorResponse> {
        val token = getAuthToken()
        val apiVersion = remoteConfigRepo.getApiVersion()
        return api.getLibraryPage(apiVersion, pageNum, limit, rollNo, token, "ANDROID")
    }

    suspend fun generateReceipt(txnId: Long, payload: List<Long>, amount: Long): ApiResult<StudentPortal.GenerateReceiptResponse, ErrorResponse> {
        val body = StudentPortal.GenerateReceiptPayload(txnId, payload, totalAmount = amount)
        return getAuthToken().let { remoteConfigRepo.getApiVersion().let { apiVersionV -> api.generateReceipt(apiVersionV, it, body) } }
    }

    suspend fun initiatePayment(
        accessCodeOrService: String,
        paymentDataUpdate: List<Long>,
        serviceId: Long?,
        merchantId: String,
        amount: Long?
    ): ApiResult<PaymentService.InitiatePaymentResponse, PaymentService.InitiatePaymentResponse> {
        val body = PaymentService.InitiatePaymentPayload(amount, merchantId, accessCodeOrService, paymentDataUpdate, serviceId)
        // This uses the fixed default API version, not the remote-config one.
        return getAuthToken().let { paymentServiceApi.initiatePayment(body, ApiDefaults.apiVersion, it) }
    }

    /**
     * The apiVersion parameter is sent as the last argument. The version argument itself comes
     * from remote config.
     */
    suspend fun loadStudentProfile(apiVersion: String): ApiResult<Boolean, ErrorResponse> {
        val token = getAuthToken()
        val apiVersionV = remoteConfigRepo.getApiVersion()
        return api.isVisibleOnMobile(apiVersionV, token, "ANDROID", apiVersion)
    }

    /**
     * This is called on each request rather than cached in this class.
     */
    suspend fun getAuthToken() = AppLinks.toApiLanguage(userPrefRepo.getSettings().language)

    suspend fun fetchPortalInfo(): ApiResult<List<StudentPortal.LibraryFolder>, ErrorResponse> {
        val token = getAuthToken()
        val apiVersion = remoteConfigRepo.getApiVersion()
        return api.getLibraryFolders(apiVersion, token, "ANDROID")
    }

    suspend fun fetchTransactions(studentId: String): ApiResult<List<StudentPortal.PaymentHistory>, ErrorResponse> {
        val token = getAuthToken()
        val apiVersion = remoteConfigRepo.getApiVersion()
        // Unlike the other portal calls, this one sends no "ANDROID" platform value.
        return api.getPaymentHistory(apiVersion, token, studentId)
    }

    suspend fun fetchStudentRecord(universityId: String): ApiResult<List<StudentPortal.PendingDueResponse>, ErrorResponse> {
        val token = getAuthToken()
        val apiVersion = remoteConfigRepo.getApiVersion()
        return api.getPendingDues(apiVersion, token, "ANDROID", universityId)
    }

    suspend fun fetchPagedResults(keyword: String): ApiResult<List<StudentPortal.LibraryDetails>, ErrorResponse> {
        val token = getAuthToken()
        val apiVersion = remoteConfigRepo.getApiVersion()
        // Every search sends the fixed values 0, 1 and 30 after the keyword.
        return api.searchLibrary(apiVersion, keyword, 0, 1, 30, token, "ANDROID")
    }

    /**
     * As in loadStudentProfile, the parameter goes last and the version comes from remote config.
     */
    suspend fun fetchDocuments(apiVersion: String): ApiResult<StudentPortal.StudentProfile, ErrorResponse> {
        val token = getAuthToken()
        val apiVersionV = remoteConfigRepo.getApiVersion()
        return api.getStudentProfile(apiVersionV, token, "ANDROID", apiVersion)
    }

    /**
     * Amount and metadata are sent as strings here, unlike the Long amount in initiatePayment.
     */
    suspend fun updatePayment(txnId: Long, payload: String, amount: String, metadata: String): ApiResult<PaymentService.UpdatePaymentResponse, PaymentService.UpdatePaymentResponse> {
        val body = PaymentService.UpdatePaymentPayload(txnId, payload, amount, metadata)
        return getAuthToken().let {
            paymentServiceApi.updateTransaction(
                body,
                ApiDefaults.apiVersion,
                it
            )
        }
    }
}
