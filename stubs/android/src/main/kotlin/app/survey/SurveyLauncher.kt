// Stands in for the Customer Pulse survey SDK (no registry serves it): launch() opens the survey page for
// a survey code or transaction token, in the given language, in the browser. The survey host is the
// setting "survey.url" (default: the Customer Pulse host the app names in SurveyConstants).
package app.survey

import android.content.Context
import android.content.Intent
import android.net.Uri

object SurveyLauncher {
    private const val DEFAULT_SURVEY_URL = "https://survey.customerpulse.gov.ae/"

    @JvmStatic
    fun launch(context: Context, survey: String, params: Map<String, String>) {
        val uri = Uri.parse(System.getProperty("survey.url", DEFAULT_SURVEY_URL)).buildUpon()
            .appendPath(survey)
            .apply { params.forEach { (k, v) -> appendQueryParameter(k, v) } }
            .build()
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
