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
class RemoteDataSource(
    private val appContext: Context,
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
            merchantUuid = merchantUuid,
            startVerse = startVerse,
            endVerse = endVerse,
            apiVersion = ApiDefaults.apiVersion,
            lang = loadUserPreferences(),
        )

    suspend fun fetchAyahs(surahNumber: Long) =
        api.getBeneficiaryRegistrations(
            surahNumber = surahNumber,
            apiVersion = ApiDefaults.apiVersion,
            lang = loadUserPreferences(),
        )

    suspend fun fetchChapter(surahNumber: Long) =
        api.getAreas(
            merchantUuid = surahNumber,
            apiVersion = ApiDefaults.apiVersion,
            lang = loadUserPreferences(),
        )

    suspend fun fetchTafsir() =
        api.getLearningMethods(
            apiVersion = ApiDefaults.apiVersion,
            lang = loadUserPreferences(),
        )

    suspend fun fetchTranslation() =
        api.getBranches(
            apiVersion = ApiDefaults.apiVersion,
            lang = loadUserPreferences(),
        )

    suspend fun fetchEdition() =
        api.checkRegistrationAvailability(
            apiVersion = ApiDefaults.apiVersion,
            lang = loadUserPreferences(),
        )

    suspend fun fetchSurahs() =
        api.getLiveTimeslots(
            apiVersion = ApiDefaults.apiVersion,
            lang = loadUserPreferences(),
        )

    suspend fun fetchJuzs() =
        api.getLiveTypes(
            apiVersion = ApiDefaults.apiVersion,
            lang = loadUserPreferences(),
        )

    suspend fun fetchReciters() =
        api.getTermsAndConditions(
            superRegistrar = 1,
            apiVersion = ApiDefaults.apiVersion,
            lang = loadUserPreferences(),
        )

    suspend fun fetchLanguages() =
        api.getSpecialCases(
            apiVersion = ApiDefaults.apiVersion,
            lang = loadUserPreferences(),
        )

    suspend fun fetchTimings(
        period: Long,
        method: String,
    ) =
        api.verifyRegistration(
            period = period,
            dayNumber = method,
            apiVersion = ApiDefaults.apiVersion,
            lang = loadUserPreferences(),
        )

    suspend fun register(request: QuranCenter.RegistrationPayload) =
        api.submitRegistration(
            request = request,
            apiVersion = ApiDefaults.apiVersion,
            lang = loadUserPreferences(),
        )

    suspend fun fetchRecitation(
        registrationId: Long,
        challenge: String,
        type: String,
    ) =
        api.validateOtp(
            challenge = challenge,
            registrationId = registrationId,
            type = type,
            apiVersion = ApiDefaults.apiVersion,
            lang = loadUserPreferences(),
        )

    /**
     * If the Uri cannot be turned into a file part, this returns an ApiResultUnknown wrapping an
     * IOException instead of throwing. The Any? return type means callers must check which result
     * type they got.
     */
    @Throws(FileNotFoundException::class)
    suspend fun uploadFromUri(uri: Uri): Any? {
        val part = FileUploadUtils.toFilePart(appContext, uri)
            ?: return ApiResultUnknown(IOException("File cannot be handled"), null)
        // The upload is only attempted once a part exists, so the API never receives a null part.
        return api.uploadFile(
            part = part,
            apiVersion = ApiDefaults.apiVersion,
            lang = loadUserPreferences(),
        )
    }
}
