/*
 * Renders a travel package's trip summary: one row with departure, return and duration tiles, then
 * one card for each transport entry. Departure and return Hijri dates are shortened before they
 * are passed to TravelCalendar, and missing values become empty strings. Each transport card shows
 * only the text fields that are non-null and non-blank. monthIconRes is a separate lookup from a
 * month number to a drawable, and it returns null for months it does not list.
 */
package com.velleza.android.ui.hajj.campaign.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.DottedDividerVertical
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography

@Composable
fun TravelBox(
    campaign: Hajj.PackageDetail,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        // The three tiles each take weight 1f, so they split the row's width equally once the
        // fixed-height divider has been placed.
        Row() {
            // Keep the part after the first '/' and separate it with '-'
            val fromDateHijriFormatted = campaign.fromDateHijri?.run {
                val index = this.indexOf('/')
                // For example, "1445/12/08" has its first '/' at index 4 and becomes "12-08". A
                // string with no '/' (index -1), or one that starts with '/' (index 0), is passed
                // through unchanged.
                if (index > 0) {
                    this.substring(index + 1).replace('/', '-')
                } else this
            }
            // A null fromDateHijri reaches here as null, and the elvis operator turns it into "".
            TravelCalendar(
                title = stringResource(id = R.string.hajj_travel_box_from_title),
                calendarImage = R.drawable.ic_calendar_travel_flight_from_alt,
                date = campaign.fromDate,
                hijriDate = fromDateHijriFormatted ?: "",
                color = LocalAppColors.current.fromColor,
                modifier = Modifier.weight(1f),
            )
            // Uses the same trimming rule as the departure date, so both Hijri dates appear in the
            // same shortened form.
            val toDateHijriFormatted = campaign.toDateHijri?.run {
                val index = this.indexOf('/')
                if (index > 0) {
                    this.substring(index + 1).replace('/', '-')
                } else this
            }
            TravelCalendar(
                title = stringResource(id = R.string.hajj_travel_box_to_title),
                calendarImage = R.drawable.ic_calendar_travel_flight_to_alt,
                date = campaign.toDate,
                hijriDate = toDateHijriFormatted ?: "",
                color = LocalAppColors.current.toColor,
                modifier = Modifier.weight(1f),
            )
            // The divider's height is fixed at 100dp, so it does not follow the height of the
            // tiles next to it.
            DottedDividerVertical(
                modifier = Modifier.height(100.dp),
            )
            // The big number only appears when noOfDays is above zero, but the subtitle appears
            // whenever noOfDays is non-null. With 0 days, the number is empty and the subtitle
            // reads "0" followed by the num_of_days string. With null, both are empty.
            TravelCalendar(
                title = stringResource(id = R.string.hajj_travel_box_duration_title),
                calendarImage = R.drawable.ic_calendar_fill,
                date = if ((campaign.noOfDays ?: 0L) > 0L) "${campaign.noOfDays}" else "",
                hijriDate = if (campaign.noOfDays != null) "${campaign.noOfDays} ${stringResource(id = R.string.num_of_days)}" else "",
                color = MaterialTheme.colors.onSurface,
                isTextDate = true,
                modifier = Modifier.weight(1f),
            )
        }
        // This 24dp gap is drawn even when there is no transport data, so the space below the row
        // is the same either way.
        Spacer(Modifier.height(24.dp))
        // A null list draws no cards. Each entry gets its own card with an 8dp bottom gap, clipped
        // to FormDimens.defaultPadding before the background and inner padding are applied.
        campaign.packageTransportData?.forEach { data ->
            Row(
                Modifier
                    .padding(bottom = 8.dp)
                    .fillMaxWidth()
                    .clip(shape = FormDimens.defaultPadding)
                    .background(
                        color = MaterialTheme.colors.secondary,
                        shape = RectangleShape
                    )
                    .padding(12.dp)
            ) {
                Column(Modifier.weight(1f)) {
                    // A null or blank field adds no Text, so an empty field leaves no blank line
                    // in the column.
                    data.tranSite?.let {
                        if (it.isNotBlank()) {
                            Text(
                                text = it,
                                fontSize = LocalAppTypography.current.titleColor,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                    data.companyName?.let {
                        if (it.isNotBlank()) {
                            Text(
                                text = it,
                                fontSize = LocalAppTypography.current.bodyColor,
                            )
                        }
                    }
                }
                // The middle column centres its text, while the left column keeps the default
                // start alignment.
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    data.manufacture?.let {
                        if (it.isNotBlank()) {
                            Text(
                                text = it,
                                fontSize = LocalAppTypography.current.bodyColor,
                            )
                        }
                    }
                    data.tranTypeDesc?.let {
                        if (it.isNotBlank()) {
                            Text(
                                text = it,
                                fontSize = LocalAppTypography.current.bodyColor,
                            )
                        }
                    }
                }
                // If manufacturedYear is null, this third column is left out entirely, and the two
                // remaining weighted columns split the card's width between them.
                if (data.manufacturedYear != null) {
                    Column(Modifier.weight(1f), horizontalAlignment = Alignment.End) {
                        Text(
                            text = stringResource(R.string.total_seats),
                            fontSize = LocalAppTypography.current.titleColor,
                            fontWeight = FontWeight.Medium,
                        )
                        Text(
                            text = "${data.manufacturedYear}",
                            fontSize = LocalAppTypography.current.bodyColor,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns null when month is null, and also for any value not listed below: 4, 8 through 11, and
 * anything outside 1 to 12. Callers must handle a missing icon.
 */
internal fun monthIconRes(month: Long?): Int? {
    // Match arms are checked top to bottom, but every key is a distinct Long, so their order does
    // not change the result.
    return when (month) {
        7L -> R.drawable.ic_month_rajjab
        6L -> R.drawable.ic_month_jumadi_thani
        5L -> R.drawable.ic_month_jumada_al_ula
        3L -> R.drawable.ic_month_rabi
        2L -> R.drawable.ic_month_safar
        1L -> R.drawable.ic_month_muharram
        12L -> R.drawable.ic_month_dhu_l_hijja
        else -> null
    }
}
