/*
 * Opens surveys through SurveyLauncher in Arabic or English, chosen from the stored settings. The
 * general survey reads its survey string from remote config. The customer pulse flow first
 * registers a transaction built from the signed-in user's details, then opens the survey with the
 * returned token. Every launch goes through reportSurveyLanguage, which passes only the language
 * and swallows launch errors.
 */
package app.auth.data

import android.content.Context
import app.data.repository.CustomerPulseRepository
import app.data.repository.SettingsStore
import app.survey.SurveyLauncher
import config.SurveyCodes
import com.velleza.android.data.entities.CustomerPulse
import com.velleza.android.util.Language
import com.velleza.android.util.SurveyConstants
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.firstOrNull

/**
 * @class SurveyService
 * @MethodSynopsis Encapsulates survey logic, remote config lookup, and customer pulse submission.
 */
class SurveyService(
    val appContext: Context,
    val customerPulseRepository: CustomerPulseRepository,
    val settingsStore: SettingsStore,
    val ssoRepository: SsoSessionRepository,
    val remoteConfig: FirebaseRemoteConfig,
    val analytics: FirebaseAnalytics
) {
    /**
     * Any language other than Language.AR maps to "en".
     */
    suspend fun getLanguage(): String = if (settingsStore.getSettings().language == Language.AR) "ar" else "en"

    /**
     * The analytics event is logged before the remote config lookup, so it is recorded even if the
     * launch fails.
     */
    suspend fun showGeneralSurvey() {
        analytics.logEvent("customer_pulse_survey") { param("survey_name", "GeneralSurvey") }
        val s = remoteConfig.getString(SurveyCodes.keyPrefix + "GeneralSurvey")
        reportSurveyLanguage(s, getLanguage())
    }

    fun reportSurveyLanguage(s: String, lang: String) {
        val params = hashMapOf("lang" to lang)
        try {
            SurveyLauncher.launch(appContext, s, params)
        } catch (ex: Exception) {
            // Failures while opening the survey are ignored
        }
    }

    suspend fun showCustomerPulse(
        serviceName: String,
        serviceCode: String,
        activityName: String,
        serviceKnowingType: String
    ) {
        // The trace is stopped in finally, so early returns and thrown errors still end it.
        val t = FirebasePerformance.startTrace("showCustomerPulse")
        try {
            // Only the first emitted user details are used; if there are none, nothing is
            // registered or shown.
            val details = ssoRepository.observeUserDetails().firstOrNull() ?: return
            val lang = getLanguage()
            // The name follows the chosen language. Gender 1 maps to male, 2 to female and
            // anything else to empty. A null userAutoID is sent as "0".
            val payload = CustomerPulse.RegisterTransactionPayload(
                activityName, serviceName, SurveyConstants.surveyCode, "kk", serviceCode,
                details.eidNumber.orEmpty(), if (lang == "ar") details.fullNameAr else details.fullNameEn,
                details.email.orEmpty(), details.mobileNumber.orEmpty(),
                when (details.gender) { 1L -> "male"; 2L -> "female"; else -> "" },
                details.natioanalityID, (details.userAutoID ?: 0L).toString(), serviceKnowingType
            )
            // A failed registration becomes null, so no survey opens and the error does not
            // propagate.
            val response = try {
                customerPulseRepository.registerTransaction(payload)
            } catch (ex: Exception) {
                null
            }
            response?.let { reportSurveyLanguage(it.token.orEmpty(), lang) }
        } finally { t.stop() }
    }
}
