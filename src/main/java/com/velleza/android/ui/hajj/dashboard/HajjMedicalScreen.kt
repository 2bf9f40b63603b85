/*
 * Shows a pilgrim's medical record. `HajjMedicalScreen` asks the view model to load the record for
 * `hajjId`, draws a gradient backdrop and places `HajjMedicalContent` inside `OnlineComponent`.
 * The content observes `model.permit` and draws a scrolling column with an icon and title, then a
 * card of labelled permit fields split by dividers. The card appears only after `permit` holds a
 * value. The entry date is parsed from a fixed timestamp pattern and passed to
 * `PrayerTimes.formatDayAndMonth` before display.
 */
package com.velleza.android.ui.hajj.dashboard

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.ScreenPadding
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.hajj.followup.FollowUpKeyValue
import com.velleza.android.ui.theme.ThemeLocals
import com.velleza.android.util.Language
import com.velleza.android.util.PrayerTimes
import locale.AppLinks
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Entry point that gets its view model from Hilt by default and passes a nullable `hajjId`
 * straight to the load call.
 */
@Composable
fun HajjMedicalScreen(hajjId: Long? = null, onRouteClick: (String) -> Unit, model: HajjDashboardViewModel = hiltViewModel()) {

    // Keyed on `hajjId`, so the load runs on first composition and again only when the id changes,
    // not on each recomposition.
    LaunchedEffect(hajjId) {
        model.getHajjMedical(hajjId)
    }

    Box(
        contentAlignment = Alignment.TopStart
    ) {

        // Drawn first so it sits beneath the content, filling the box.
        GradientBackground(Modifier.fillMaxSize().align(Alignment.BottomCenter))

        OnlineComponent {
            HajjMedicalContent(model, onRouteClick)
        }

    }

}
@Composable
internal fun HajjMedicalContent(
    model: HajjDashboardViewModel,
    onRouteClick: (String) -> Unit
) {
    // Starts as null, so the card below is skipped until the view model emits a permit.
    val permit by model.permit.collectAsState(null)


    // The outer 10dp top padding stays fixed, while the 32dp top and 20dp bottom padding scroll
    // with the content. The 32dp gap is the space the icon moves into.
    Column(
        ScreenPadding.applyTo(
        Modifier.padding(top = 10.dp).verticalScroll(rememberScrollState()).padding(top = 32.dp, bottom = 20.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        // The -32dp offset pulls the icon up into the column's 32dp top padding. The circular
        // background fills behind it.
        ContentBoxIcon(icon = R.drawable.medicine, contentDescription = stringResource(id = R.string.medical_record),
            modifier = Modifier.offset(y = (-32).dp).background(MaterialTheme.colors.background, CircleShape))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            Text(text = stringResource(id = R.string.medical_record), fontWeight = FontWeight.Medium)
        }
        // Inside `apply`, names such as `hajUID` and `entDate` are read from the non-null permit.
        permit?.apply {

            Column(
                Modifier.padding(vertical = 16.dp).background(
                    ThemeLocals.LocalAppColors.current.formBackground,
                    FormDimens.defaultPadding
                ).padding(horizontal = 24.dp, vertical = 28.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {


                FollowUpKeyValue(stringResource(R.string.unique_id), hajUID.toString())
                Divider(Modifier.padding(vertical = 16.dp))
                // Picks the Arabic or English name from the app language and uses the English name
                // for any language other than Arabic.
                FollowUpKeyValue(stringResource(R.string.name), if(AppLinks.getLanguage() == Language.Arabic) nameAR else nameEn)
                Divider(Modifier.padding(vertical = 16.dp))
                FollowUpKeyValue(stringResource(R.string.doctor_name), doctorName)
                Divider(Modifier.padding(vertical = 16.dp))
                FollowUpKeyValue(stringResource(R.string.hospital), hNameAr)
                Divider(Modifier.padding(vertical = 16.dp))
                // Stays an empty string when `entDate` is null or empty, so the date row then
                // shows blank text.
                var date: String? = ""
                if (entDate?.isNotEmpty() == true) {
                    val standardDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale(AppLinks.getLanguageCode(Language.English)))
                    var dateString = entDate
                    // Parsing uses the English locale and the pattern year-month-day, `T`, then
                    // hours:minutes:seconds. `DateFormat.parse(String)` ignores text after the
                    // seconds. The default lenient parsing rolls over out-of-range fields instead
                    // of rejecting them.
                    val requiredFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                    // Falls back to the current date when the entry date cannot be parsed
                    var dateObj: Date = Date()
                    if (dateString != "") {
                        try {
                            dateObj = requiredFormat.parse(dateString) ?: Date()
                        } catch (e: ParseException) {
                            // After a failed parse, `dateObj` keeps its current-time value, so the
                            // row shows today's day and month.
                            e.printStackTrace()
                        }
                    }
                    // The calendar and the parser both use the default time zone, so the parsed
                    // clock fields carry through unchanged.
                    val c: Calendar = Calendar.getInstance()
                    c.time = dateObj
                    date = PrayerTimes.formatDayAndMonth(c)
                }


                FollowUpKeyValue(stringResource(R.string.date), date)
                Divider(Modifier.padding(vertical = 16.dp))
                FollowUpKeyValue(stringResource(R.string.fit_type), fitType)
                Divider(Modifier.padding(vertical = 16.dp))
                FollowUpKeyValue(stringResource(R.string.remarks), remarks)


            }
        }

        Spacer(Modifier.height(20.dp))
    }
}
