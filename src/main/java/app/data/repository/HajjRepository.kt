/*
 * Wraps each HajjApi call in a suspend method that adds the parameters callers never pass: an API
 * version and a language code. Most methods read the version from remoteConfigRepo.getApiVersion()
 * on every call, while submitFeedback, uploadFile and submitCommitteeRequest use the fixed
 * ApiDefaults.apiVersion instead. The language is read again from the stored settings through
 * language() on every request, so a settings change applies to the next call without rebuilding
 * the repository. Results pass straight through from HajjApi, except in uploadFile, which builds
 * its own result when the file cannot be turned into an upload part.
 */
package app.data.repository

import android.content.Context
import android.net.Uri
import app.api.HajjApi
import network.ApiResult.ApiResultUnknown
import locale.AppLinks
import com.velleza.android.data.entities.Hajj
import com.velleza.android.data.entities.UaePassAuth
import com.velleza.android.util.FileUploadUtils
import config.ApiDefaults
import java.io.FileNotFoundException
import java.io.IOException

class HajjRepository(
    val appContext: Context,
    private val userPrefRepo: SettingsStore,
    val api: HajjApi,
    private val remoteConfigRepo: RemoteConfigHelper
) {
    /**
     * Converts the stored settings language with AppLinks.toApiLanguage into the form the API
     * expects. It suspends because getSettings is a suspend read, and it runs on each request, so
     * the settings are never cached here.
     */
    suspend fun language(): String {
        return AppLinks.toApiLanguage(userPrefRepo.getSettings().language)
    }

    suspend fun checkStatus(id: String) = api.checkStatus(id, remoteConfigRepo.getApiVersion(), language())
    suspend fun fetchList() = api.fetchList(remoteConfigRepo.getApiVersion(), language())
    suspend fun fetchDetails(id: String) = api.fetchDetails(remoteConfigRepo.getApiVersion(), id, language())
    suspend fun requestVerification(id: String) = api.requestVerification(id, remoteConfigRepo.getApiVersion(), language())
    suspend fun fetchOverview() = api.fetchOverview(remoteConfigRepo.getApiVersion(), language())
    suspend fun verifyOtp(otp: String) = api.verifyOtp(otp, remoteConfigRepo.getApiVersion(), language())
    suspend fun fetchProfile() = api.fetchProfile(remoteConfigRepo.getApiVersion(), language())
    /**
     * The three record fetches call the same fetchRecords endpoint and differ only in the fixed
     * integer passed: 1, 2 or 3.
     */
    suspend fun fetchRecordsType1() = api.fetchRecords(remoteConfigRepo.getApiVersion(), 1, language())
    suspend fun fetchRecordsType2() = api.fetchRecords(remoteConfigRepo.getApiVersion(), 2, language())
    suspend fun fetchRecordsType3() = api.fetchRecords(remoteConfigRepo.getApiVersion(), 3, language())

    /**
     * Sends the fixed ApiDefaults.apiVersion rather than the remote-config version, and wraps
     * appId and the text in a FeedbackPayload body.
     */
    suspend fun submitFeedback(appId: Long, feedback: String) = api.submitFeedback(
        ApiDefaults.apiVersion,
        language(),
        Hajj.FeedbackPayload(appId, feedback)
    )

    suspend fun getCharitySalaryRanges() = api.getCharitySalaryRanges(remoteConfigRepo.getApiVersion(), language())

    suspend fun getRelative(uid: String) = api.getRelative(uid, remoteConfigRepo.getApiVersion(), language())

    suspend fun getHajjBeforeYears() = api.getHajjBeforeYears(remoteConfigRepo.getApiVersion(), language())

    suspend fun getMadhabs() = api.getMadhabs(remoteConfigRepo.getApiVersion(), language())

    suspend fun getRelations() = api.getRelations(remoteConfigRepo.getApiVersion(), language())

    suspend fun fetchRecordById(recordId: Long) = api.fetchRecordById(recordId, remoteConfigRepo.getApiVersion(), language())

    /**
     * language() is read twice here, once as a request parameter and once inside the registration
     * payload. Both values match unless the setting changes between the two reads.
     */
    suspend fun registerUaePassUser(user: UaePassAuth.HajjUaePassUser) = api.registerUaePass(
        remoteConfigRepo.getApiVersion(),
        language(),
        Hajj.HajjRegistrationPayload(user.emiratesId, user.mobile, user.nationality, user.uuid, language())
    )

    suspend fun updateRecord(recordId: Long, payload: String) = api.updateRecord(remoteConfigRepo.getApiVersion(), recordId, payload, language())

    suspend fun fetchRecordsSince(timestamp: Long) = api.fetchRecordsSince(timestamp, remoteConfigRepo.getApiVersion(), language())

    suspend fun selectCampaign(payload: Hajj.SelectCampaignPayload) = api.selectCampaign(remoteConfigRepo.getApiVersion(), language(), payload)

    suspend fun completeRegistration(payload: Hajj.CompleteRegistrationPayload) = api.completeRegistration(remoteConfigRepo.getApiVersion(), language(), payload)

    suspend fun validateRegistration(payload: Hajj.CompleteRegistrationPayload) = api.validateRegistration(remoteConfigRepo.getApiVersion(), language(), payload)

    /**
     * Passes the form fields to submitApplication as named arguments. packageId goes under the
     * backticked name package because package is a Kotlin keyword.
     */
    suspend fun submitHajjApplication(
        fullName: String,
        dob: Long,
        createdAt: Long,
        phoneNumber: String,
        name: Long,
        address: String,
        city: String,
        state: Long,
        packageId: Long,
        country: Int,
        remarks: String
    ) = api.submitApplication(
        appVersion = remoteConfigRepo.getApiVersion(),
        fullName = fullName,
        dob = dob,
        createdAt = createdAt,
        phoneNumber = phoneNumber,
        name = name,
        address = address,
        city = city,
        state = state,
        `package` = packageId,
        country = country,
        remarks = remarks,
        accessToken = language()
    )

    suspend fun fetchPayload(type: String) = api.fetchPayload(remoteConfigRepo.getApiVersion(), type, language())

    suspend fun fetchConfig() = api.fetchConfig(remoteConfigRepo.getApiVersion(), language())

    /**
     * toFilePart returns null when the Uri cannot be made into an upload part. In that case the
     * Elvis branch sends no request, and the caller gets an ApiResultUnknown that wraps an
     * IOException instead of an exception being thrown.
     */
    suspend fun uploadFile(type: String, uri: Uri) =
        FileUploadUtils.toFilePart(appContext, uri)?.let {
            api.uploadFile(ApiDefaults.apiVersion, type, it, language())
        } ?: ApiResultUnknown(IOException("File cannot be handled"), null)

    suspend fun sendAttachmentForm(payload: String, appId: String, docUrl: String) = api.sendAttachmentForm(
        remoteConfigRepo.getApiVersion(),
        appId,
        payload,
        docUrl,
        language()
    )

    suspend fun fetchUserStatus() = api.fetchUserStatus(remoteConfigRepo.getApiVersion(), language())

    /**
     * Like submitFeedback, this uses ApiDefaults.apiVersion and not the remote-config version.
     */
    suspend fun submitCommitteeRequest(payload: Hajj.CommitteeRequestPayload) = api.submitCommittee(ApiDefaults.apiVersion, language(), payload)

    /**
     * submitRequestWithCode and submitRequestWithIds take the same strings and differ only in the
     * endpoint they call. In both, appId is passed to the API before payload, which is the reverse
     * of their parameter order here.
     */
    suspend fun submitRequestWithCode(payload: String, appId: String, userId: String) = api.submitWithCode(remoteConfigRepo.getApiVersion(), appId, payload, userId, language())

    suspend fun submitRequestWithIds(payload: String, appId: String, userId: String) = api.submitWithIds(remoteConfigRepo.getApiVersion(), appId, payload, userId, language())

    /**
     * field and code reach submitCode in the reverse of this method's parameter order. This holds
     * for field and code in submitTimestampedRequest too, where timestamp also moves after them.
     */
    suspend fun submitCodeRequest(code: String, field: String, value: String) = api.submitCode(remoteConfigRepo.getApiVersion(), field, code, value, language())

    suspend fun submitTimestampedRequest(timestamp: Long, code: String, field: String) = api.submitTimestamped(remoteConfigRepo.getApiVersion(), field, code, timestamp, language())

    suspend fun submitSecureForm(param: String, value: String) = api.submitSecure(remoteConfigRepo.getApiVersion(), param, value, language())
}
