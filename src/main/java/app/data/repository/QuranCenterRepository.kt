/*
 * Forwards each Quran center request to QuranCenterApi, adding ApiDefaults.apiVersion and the
 * settings-derived language to every call and returning the API's result as is. Every method
 * except language() and uploadFromUri is a single expression whose return type is inferred from
 * the matching API method. uploadFromUri is the one method that does local work: it turns a Uri
 * into a file part before uploading, and it can return early without any network call.
 */
package app.data.repository

import android.content.Context
import android.net.Uri
import app.api.QuranCenterApi
import network.ApiResult.ApiResultUnknown
import locale.AppLinks
import com.velleza.android.data.entities.QuranCenter
import com.velleza.android.util.FileUploadUtils
import config.ApiDefaults
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Every request method reads the language again through language, so a changed setting
 * applies from the next call on, with no caching.
 */
class QuranCenterRepository(
    val appContext: Context,
    private val userPrefRepo: SettingsStore,
    private val api: QuranCenterApi,
) {

    // Language code sent with every API request, derived from the stored settings
    suspend fun language(): String {
        // getSettings is awaited on every call, so each request costs one settings read before it
        // goes out.
        val settings = userPrefRepo.getSettings()
        val language = AppLinks.toApiLanguage(settings.language)
        return language
    }

    /**
     * The ids are forwarded unchanged; this layer checks none of them.
     */
    suspend fun getQuranCenters(
        branchId: Long,
        areaId: Long,
        centerTypeId: Long,
    ) =
        api.getQuranCenters(
            branchId = branchId,
            areaId = areaId,
            centerTypeId = centerTypeId,
            version = ApiDefaults.apiVersion,
            language = language(),
        )

    suspend fun getBeneficiaryRegistrations(ssoUserId: Long) =
        api.getBeneficiaryRegistrations(
            ssoUserId = ssoUserId,
            version = ApiDefaults.apiVersion,
            language = language(),
        )

    suspend fun getAreas(branchId: Long) =
        api.getAreas(
            branchId = branchId,
            version = ApiDefaults.apiVersion,
            language = language(),
        )

    suspend fun getLearningMethods() =
        api.getLearningMethods(
            version = ApiDefaults.apiVersion,
            language = language(),
        )

    suspend fun getBranches() =
        api.getBranches(
            version = ApiDefaults.apiVersion,
            language = language(),
        )

    /**
     * Only version and language are sent, so the availability answer comes wholly from the API.
     */
    suspend fun checkRegistrationAvailability() =
        api.checkRegistrationAvailability(
            version = ApiDefaults.apiVersion,
            language = language(),
        )

    suspend fun getLiveTimeslots() =
        api.getLiveTimeslots(
            version = ApiDefaults.apiVersion,
            language = language(),
        )

    suspend fun getLiveTypes() =
        api.getLiveTypes(
            version = ApiDefaults.apiVersion,
            language = language(),
        )

    /**
     * The terms id is fixed at 1 here, so callers cannot ask for any other terms.
     */
    suspend fun getTermsAndConditions() =
        api.getTermsAndConditions(
            termsId = 1,
            version = ApiDefaults.apiVersion,
            language = language(),
        )

    suspend fun getSpecialCases() =
        api.getSpecialCases(
            version = ApiDefaults.apiVersion,
            language = language(),
        )

    suspend fun verifyRegistration(
        ssoUserId: Long,
        eid: String,
    ) =
        api.verifyRegistration(
            ssoUserId = ssoUserId,
            eid = eid,
            version = ApiDefaults.apiVersion,
            language = language(),
        )

    /**
     * The payload goes out unchanged as the request body of submitRegistration.
     */
    suspend fun register(request: QuranCenter.RegistrationPayload) =
        api.submitRegistration(
            body = request,
            version = ApiDefaults.apiVersion,
            language = language(),
        )

    /**
     * The argument order differs from the API call, but named arguments keep otp, ssoUserId and
     * eid matched.
     */
    suspend fun validateOtp(
        ssoUserId: Long,
        otp: String,
        eid: String,
    ) =
        api.validateOtp(
            otp = otp,
            ssoUserId = ssoUserId,
            eid = eid,
            version = ApiDefaults.apiVersion,
            language = language(),
        )

    /**
     * Returns Any? because the result is either the API's upload result or a locally built
     * ApiResultUnknown.
     */
    suspend fun uploadFromUri(uri: Uri): Any? {
        // When toFilePart gives null, an ApiResultUnknown wrapping an IOException is returned, and
        // neither the settings nor the API are touched.
        val part = FileUploadUtils.toFilePart(appContext, uri)
            ?: return ApiResultUnknown(IOException("File cannot be handled"), null)
        return api.uploadFile(
            fileInput = part,
            version = ApiDefaults.apiVersion,
            language = language(),
        )
    }
}
