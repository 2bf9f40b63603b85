/*
 * Draws a calendar tile for a travel date, made of an optional title, a calendar image with the
 * date laid over it, and a Hijri caption underneath. Unless isTextDate is set, the date string is
 * parsed with DateFormatHelper and shown as an English month abbreviation above a day number. With
 * isTextDate set, the string is shown exactly as given. A null date removes the image and overlay,
 * but the title and caption still render.
 */
package com.velleza.android.ui.hajj.campaign.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.DateFormatHelper
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * calendarImage goes straight to MyImage, color tints only the title, and imageHeight sets the
 * image height and so the tile height.
 */
@Composable
@JvmName("TravelCalendar") // callable from the Java restart lambda
fun TravelCalendar(
    title: String? = null,
    calendarImage: Any,
    date: String?,
    hijriDate: String,
    color: Color,
    isTextDate: Boolean = false,
    modifier: Modifier = Modifier,
    imageHeight: Dp = 58.dp

) {
    // The expected input is year-month-day, a literal T, then 24-hour time to the second, with no
    // zone or fractional part.
    val dtStart = "yyyy-MM-dd'T'HH:mm:ss"

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Blank titles are skipped as well as null ones, so no empty line with 4dp bottom padding
        // is added.
        if (!title.isNullOrBlank()) {
            Text(
                title,
                color = color,
                fontSize = LocalAppTypography.current.labelTextSize,
                modifier = Modifier.padding(bottom = 4.dp)
            )
        }
        Box(contentAlignment = Alignment.Center) {

            // With a null date the Box stays empty, so the column holds only the title and the
            // caption.
            if (date != null) {
                MyImage(calendarImage, null, modifier = Modifier.height(imageHeight))

                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (!isTextDate) {
                        // Locale.ENGLISH keeps the abbreviation independent of the device
                        // language, and uppercase turns a parsed June into JUN. softWrap false
                        // with visible overflow lets long text spill past the image instead of
                        // wrapping.
                        val month = SimpleDateFormat("MMM", Locale.ENGLISH)
                            .format(DateFormatHelper.parseDate(date, dtStart).time).uppercase()
                        Text(
                            month,
                            fontSize = LocalAppTypography.current.labelTextSize,
                            modifier = Modifier.offset(y = 8.dp),
                            color = MaterialTheme.colors.error,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            lineHeight = LocalAppTypography.current.labelTextSize,
                            overflow = TextOverflow.Visible,
                            softWrap = false,
                            maxLines = 1
                        )
                        // The day has no padding, so the fifth shows as 5 and not 05. The same
                        // string is parsed a second time here.
                        val day = SimpleDateFormat("d", Locale.ENGLISH)
                            .format(DateFormatHelper.parseDate(date, dtStart).time)
                        Text(
                            day,
                            fontSize = LocalAppTypography.current.valueTextSize,
                            modifier = Modifier.offset(y = 4.dp),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            lineHeight = LocalAppTypography.current.valueTextSize,
                            overflow = TextOverflow.Visible,
                            softWrap = false,
                            maxLines = 1
                        )
                    } else {
                        // This branch uses the value font size with the label line height and sets
                        // no overflow, so Text's default clipping applies.
                        Text(
                            date,
                            fontSize = LocalAppTypography.current.valueTextSize,
                            modifier = Modifier.offset(y = 6.dp),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            lineHeight = LocalAppTypography.current.labelTextSize,
                            softWrap = false,
                            maxLines = 1
                        )
                    }
                }
            }

        }

        // The caption is drawn even when date is null, and it takes 80% of the available width, so
        // long text wraps centred under the tile.
        Text(
            hijriDate,
            fontSize = LocalAppTypography.current.captionTextSize,
            modifier = Modifier.padding(top = 4.dp).fillMaxWidth(0.80f),
            textAlign = TextAlign.Center,
            lineHeight = LocalAppTypography.current.captionTextSize
        )
    }
}
