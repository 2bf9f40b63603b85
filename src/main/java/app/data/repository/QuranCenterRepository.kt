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
 * Every request method reads the language again through loadUserPreferences, so a changed setting
 * applies from the next call on, with no caching.
 */
class QuranCenterRepository(
    val appContext: Context,
    private val userPrefRepo: SettingsStore,
    private val api: QuranCenterApi,
) {

    // Language code sent with every API request, derived from the stored settings
    suspend fun loadUserPreferences(): String {
        val settings = userPrefRepo.getSettings()
        val language = AppLinks.toApiLanguage(settings.language)
        return language
    }

    /**
     * The verse bounds are forwarded unchanged; this layer checks neither their order nor their
     * range.
     */
    suspend fun fetchVerseRange(
        merchantUuid: Long,
        startVerse: Long,
        endVerse: Long,
    ) =
        api.getQuranCenters(
            branchId = merchantUuid,
            areaId = startVerse,
            centerTypeId = endVerse,
            version = ApiDefaults.apiVersion,
            language = loadUserPreferences(),
        )

    suspend fun fetchAyahs(surahNumber: Long) =
        api.getBeneficiaryRegistrations(
            ssoUserId = surahNumber,
            version = ApiDefaults.apiVersion,
            language = loadUserPreferences(),
        )

    suspend fun fetchChapter(surahNumber: Long) =
        api.getAreas(
            branchId = surahNumber,
            version = ApiDefaults.apiVersion,
            language = loadUserPreferences(),
        )

    suspend fun fetchTafsir() =
        api.getLearningMethods(
            version = ApiDefaults.apiVersion,
            language = loadUserPreferences(),
        )

    suspend fun fetchTranslation() =
        api.getBranches(
            version = ApiDefaults.apiVersion,
            language = loadUserPreferences(),
        )

    suspend fun fetchEdition() =
        api.checkRegistrationAvailability(
            version = ApiDefaults.apiVersion,
            language = loadUserPreferences(),
        )

    suspend fun fetchSurahs() =
        api.getLiveTimeslots(
            version = ApiDefaults.apiVersion,
            language = loadUserPreferences(),
        )

    suspend fun fetchJuzs() =
        api.getLiveTypes(
            version = ApiDefaults.apiVersion,
            language = loadUserPreferences(),
        )

    suspend fun fetchReciters() =
        api.getTermsAndConditions(
            termsId = 1,
            version = ApiDefaults.apiVersion,
            language = loadUserPreferences(),
        )

    suspend fun fetchLanguages() =
        api.getSpecialCases(
            version = ApiDefaults.apiVersion,
            language = loadUserPreferences(),
        )

    suspend fun fetchTimings(
        period: Long,
        method: String,
    ) =
        api.verifyRegistration(
            ssoUserId = period,
            eid = method,
            version = ApiDefaults.apiVersion,
            language = loadUserPreferences(),
        )

    suspend fun register(request: QuranCenter.RegistrationPayload) =
        api.submitRegistration(
            body = request,
            version = ApiDefaults.apiVersion,
            language = loadUserPreferences(),
        )

    suspend fun fetchRecitation(
        registrationId: Long,
        challenge: String,
        type: String,
    ) =
        api.validateOtp(
            otp = challenge,
            ssoUserId = registrationId,
            eid = type,
            version = ApiDefaults.apiVersion,
            language = loadUserPreferences(),
        )

    /**
     * If the Uri cannot be turned into a file part, this returns an ApiResultUnknown wrapping an
     * IOException instead of throwing. The Any? return type means callers must check which result
     * type they got.
     */
    suspend fun uploadFromUri(uri: Uri): Any? {
        val part = FileUploadUtils.toFilePart(appContext, uri)
            ?: return ApiResultUnknown(IOException("File cannot be handled"), null)
        // The upload is only attempted once a part exists, so the API never receives a null part.
        return api.uploadFile(
            fileInput = part,
            version = ApiDefaults.apiVersion,
            language = loadUserPreferences(),
        )
    }
}
